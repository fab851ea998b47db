/*
 * The flag image URL, which CountryAdapter loads and passes on.
 */
package com.meltarex.livemapapp.model

data class Flags(
    val png: String

)
