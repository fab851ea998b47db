package com.meltarex.livemapapp.model

/**
 * One home grid cell: its title, icon drawable and background drawable.
 */
data class HomeItem(val title: String, val icon: Int, val background: Int)
