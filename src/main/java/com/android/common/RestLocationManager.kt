package com.android.common

import app.base.GeoLocation
import retrofit2.http.GET

interface RestLocationManager {
    @GET("json")
    suspend fun getLocation(): GeoLocation
}
