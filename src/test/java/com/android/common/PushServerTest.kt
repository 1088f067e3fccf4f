package com.android.common

import app.base.AppConstants
import app.base.awaitRequest
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushServerTest {
    private val server = MockWebServer().apply { enqueue(MockResponse()) }
    private val context = RuntimeEnvironment.getApplication()
    private val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    private fun fields(request: RecordedRequest) =
        JSONObject(request.body.readUtf8()).let { body -> body.keys().asSequence().associateWith { body.getString(it) } }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun newTokenPostsLogUser() {
        AppConstants.pushUserBaseUrl = server.url("/").toString()
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("token-1")
        val request = server.awaitRequest()
        assertEquals("/loguser", request.path)
        val expected = mapOf("appBundle" to context.packageName, "locale" to "US", "deviceToken" to "token-1", "af_id" to appsFlyerId, "os" to "Android")
        assertEquals(expected, fields(request))
    }

    @Test
    fun postPushClickPostsLogPushClick() {
        val factory = PushesRestService.RestPushesManagerFactory(server.url("/").toString())
        GlobalScope.launch { factory.postPushClick(PushesRestService.PushClickPostData("app.id", appsFlyerId, "Android")) }
        val request = server.awaitRequest()
        assertEquals("/logPushClick", request.path)
        assertEquals(mapOf("appBundle" to "app.id", "af_id" to appsFlyerId, "os" to "Android"), fields(request))
    }
}
