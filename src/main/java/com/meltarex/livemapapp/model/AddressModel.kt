package com.meltarex.livemapapp.model

/**
 * One geocoder match in the place search list; name is the address line shown and returned.
 */
data class AddressModel(val name: String)
