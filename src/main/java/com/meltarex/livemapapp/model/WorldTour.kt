/*
 * Stores a title and a URL; thumbnail receives the URL string itself, and name receives the title.
 */
package com.meltarex.livemapapp.model

class WorldTour(title: String, url: String) {
    var name: String

    var thumbnail: String

    private var title: String

    private var url: String

    init {
        this.title = title
        this.url = url
        name = title
        thumbnail = url
    }
}
