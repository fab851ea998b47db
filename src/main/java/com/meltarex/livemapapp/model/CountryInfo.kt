/*
 * One country's display name and its flag data, as shown by CountryAdapter.
 */
package com.meltarex.livemapapp.model

data class CountryInfo(
    var name: String,
    var flags: Flags
)
