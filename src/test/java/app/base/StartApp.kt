package app.base

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.puzzle.ui.PuzzleActivity
import com.appsflyer.AppsFlyerLib
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.luckygamesd.luckyleprecoin.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: runs the manifest's Application and launcher in Robolectric and prints the screen
 * that opens. Only the outside services come from the input, as system properties:
 * start.conversion (AppsFlyer's conversion data, "key=value,..."), start.push (the launch
 * intent's push extras, "key=value,..."), start.param1 and start.param2 (remote config), and
 * start.country (what the location service answers).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun pairs(name: String) = System.getProperty(name).orEmpty().split(',').filter { '=' in it }
        .associate { it.substringBefore('=') to it.substringAfter('=') }

    @Test
    fun start() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"countryCode":"${System.getProperty("start.country", "")}"}""")
        }
        AppConstants.pushClickBaseUrl = server.url("/").toString()
        AppConstants.locationBaseUrl = server.url("/").toString()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("param1" to System.getProperty("start.param1", ""), "param2" to System.getProperty("start.param2", ""))
        )
        pairs("start.conversion").takeIf { it.isNotEmpty() }
            ?.let { AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(it) }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        pairs("start.push").takeIf { it.isNotEmpty() }?.let { push ->
            launch.putExtra("google.message_id", "start")
            push.forEach { launch.putExtra(it.key, it.value) }
        }
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        println(describe(next))
        server.shutdown()
    }

    private fun describe(next: Intent): String = when (next.component?.className) {
        WebActivity::class.java.name -> {
            val web = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
            "WebActivity loads " + waitFor { shadowOf(web.web_view).lastLoadedUrl }
        }
        PuzzleActivity::class.java.name -> {
            val game = Robolectric.buildActivity(PuzzleActivity::class.java, next).setup().get()
            "PuzzleActivity: " + listOf(R.id.title, R.id.cash_view, R.id.bet_value, R.id.subBetHeadsButton, R.id.subBetTailsButton)
                .joinToString(" | ") { game.findViewById<TextView>(it).text }
        }
        else -> "browser: ${next.action} ${next.dataString}"
    }
}
