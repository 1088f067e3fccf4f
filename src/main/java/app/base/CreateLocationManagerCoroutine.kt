/*
 * Builds a Retrofit client for the location REST API on the shared OkHttp client with Gson
 * conversion, and returns its generated RestLocationManager.
 */
package app.base

import com.android.common.PushesRestService
import com.android.common.RestLocationManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun CreateLocationManagerCoroutine(): RestLocationManager {


    return Retrofit.Builder()
        .baseUrl(AppConstants.locationBaseUrl)
        .client(PushesRestService.createOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RestLocationManager::class.java)
}
