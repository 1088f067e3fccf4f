/*
 * Holds the pieces for posting push events to a REST backend: a suspending wrapper around Retrofit
 * calls, a locale lookup, client and service builders, and the JSON bodies.
 * RestPushesManagerFactory keeps the base URL and builds a RestPushesManager whose two POST
 * endpoints send PushLogPostData and PushClickPostData through Moshi. The builders and the locale
 * lookup switch to the main dispatcher.
 */
package com.android.common

import android.content.Context
import app.base.PushClickRequestCoroutine
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object PushesRestService {
    /**
     * Enqueues the call and suspends until ResponseCallback resumes it; HTTP error codes still
     * arrive as a Response, and only transport or conversion failures are thrown.
     */
    suspend fun <T> Call<T>.awaitResponse(): Response<T> {
        return suspendCancellableCoroutine { cont ->
            enqueue(ResponseCallback(cont))
        }
    }

    class ResponseCallback<T>(private val cont: CancellableContinuation<Response<T>>) :
        Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // The isActive checks skip resuming a continuation that was already cancelled.
            if (cont.isActive) cont.resume(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (cont.isActive) cont.resumeWithException(t)
        }
    }

    /**
     * Uses the first configured locale on N and later and the deprecated single locale before
     * that, falling back to Locale.getDefault() when any part is null.
     */
    suspend fun Context.currentLocale(): Locale {
        return withContext(Dispatchers.Main) {
            val configuration: Configuration? = this@currentLocale.resources?.configuration
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                configuration?.locales?.get(0)
            else
                @Suppress("DEPRECATION") configuration?.locale) ?: Locale.getDefault()
        }
    }

    suspend fun createOkHttpClient(): OkHttpClient {
        return withContext(Dispatchers.Main) {
            val builder = OkHttpClient.Builder()
            builder.build()
        }
    }

    class RestPushesManagerFactory(val baseUrl: String) {
        // The context that the push requests run in.
        val coroutineContext: CoroutineContext = Dispatchers.IO

        /**
         * Delegates to PushClickRequestCoroutine, passing this factory along with the click data.
         */
        suspend fun postPushClick(data: PushClickPostData): Response<Void> = PushClickRequestCoroutine(this, data)

        /**
         * Each call builds a new Retrofit instance and OkHttpClient; relative paths such as
         * loguser resolve against baseUrl, so it needs a trailing slash to keep its last segment.
         */
        suspend fun createPushesManager(): RestPushesManager {
            return withContext(Dispatchers.Main) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(createOkHttpClient())
                    .addConverterFactory(MoshiConverterFactory.create())
                    .build()
                retrofit.create(RestPushesManager::class.java)
            }
        }
    }

    interface RestPushesManager {
        @POST("loguser")
        fun logUser(@Body pushLogData: PushLogPostData): Call<Void>

        @POST("logPushClick")
        fun logPushClick(@Body pushClickData: PushClickPostData): Call<Void>
    }

    /**
     * The Json names fix the wire keys, and Keep stops shrinking from renaming the fields Moshi
     * reads by reflection.
     */
    @Keep
    data class PushLogPostData(
        @field:Json(name = "appBundle")
        val appBundle: String,
        @field:Json(name = "locale")
        val locale: String,
        @field:Json(name = "deviceToken")
        val deviceToken: String,
        @field:Json(name = "af_id")
        val appsFlyerId: String,
        @field:Json(name = "os")
        val os: String
    )

    @Keep
    data class PushClickPostData(
        @field:Json(name = "appBundle")
        val appBundle: String,
        @field:Json(name = "af_id")
        val appsFlyerId: String,
        @field:Json(name = "os")
        val os: String
    )
}
