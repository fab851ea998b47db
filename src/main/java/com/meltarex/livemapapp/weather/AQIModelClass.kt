/*
 * Top-level air-quality response body; the repository replaces earlier stored rows with every
 * entry of list.
 */
package com.meltarex.livemapapp.weather

data class AQIModelClass(
    val list: List<AQIList>
)
