package com.meltarex.livemapapp

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper {

    // The base URL is read on every call, so the system property can point it elsewhere.
    fun getRetrofitInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("weather.base.url", "https://api.openweathermap.org/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
