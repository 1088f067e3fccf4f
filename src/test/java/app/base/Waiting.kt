package app.base

import android.os.Looper
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs the main looper, where the app's coroutines resume, until [done] answers non-null. */
fun <T> waitFor(done: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun MockWebServer.awaitRequest(): RecordedRequest = waitFor { takeRequest(10, TimeUnit.MILLISECONDS) }
