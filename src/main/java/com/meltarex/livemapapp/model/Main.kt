/*
 * Pairs a title with an Int icon value, both mutable after construction.
 */
package com.meltarex.livemapapp.model

class Main(name: String, icMyLocation: Int) {
    var title = name
    var iconHome = icMyLocation
}
