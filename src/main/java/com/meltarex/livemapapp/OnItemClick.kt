package com.meltarex.livemapapp

/**
 * Receives the title of the tapped home item.
 */
fun interface OnItemClick {
    fun onItemClick(name: String)
}
