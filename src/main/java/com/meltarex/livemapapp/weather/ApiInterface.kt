package com.meltarex.livemapapp.weather

import com.meltarex.livemapapp.countryapi.CountryDetail
import com.meltarex.livemapapp.model.CountryInfo
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    @GET("data/2.5/onecall")
    suspend fun GetWeatherData(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") apikey: String
    ): Response<ModelClass>

    @GET("data/2.5/air_pollution")
    suspend fun GetAQIData(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") apikey: String
    ): Response<AQIModelClass>

    @GET("v2/all")
    fun getCountries(): Call<List<CountryInfo>>

    @GET("v2/name/{name}")
    fun getCountryDetails(@Path("name") name: String?): Call<List<CountryDetail>>
}
