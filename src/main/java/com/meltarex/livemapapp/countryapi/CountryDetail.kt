package com.meltarex.livemapapp.countryapi

import com.meltarex.livemapapp.model.Flags

/**
 * One country as returned by the name search. Fields the service may leave out are nullable.
 */
data class CountryDetail(
    val flags: Flags,
    val alpha2Code: String?,
    val alpha3Code: String?,
    val capital: String?,
    val region: String?,
    val subregion: String?,
    val population: Long,
    val currencies: List<CurrencyInfo>,
    val callingCodes: List<String>,
    val numericCode: String?
)
