/*
 * Stores a title and an Int icon; init copies each into a private field and into the public name
 * and thumbnail.
 */
package com.meltarex.livemapapp.model

class Nearby(title: String, icon: Int) {
    var name: String

    var thumbnail: Int

    private var title: String

    private var icon: Int

    init {
        this.title = title
        this.icon = icon
        name = title
        thumbnail = icon
    }
}
