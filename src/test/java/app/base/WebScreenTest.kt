package app.base

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
    private val url = "https://example.org/start"
    private val activity = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("link_extra", url)).setup().get()
    private val webView = shadowOf(activity.web_view)
    private val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    private fun download() {
        waitFor { webView.downloadListener }.onDownloadStart("https://example.org/file.zip", "agent", "", "application/zip", 1)
    }

    private fun deny(rationale: Boolean) {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, rationale)
        download()
        val requested = waitFor { shadowOf(activity).lastRequestedPermission }
        activity.onRequestPermissionsResult(requested.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun loadsLinkRefreshesAndStepsBack() {
        waitFor { webView.lastLoadedUrl }
        assertEquals(url, webView.lastLoadedUrl)
        // the listener that a pull sets off
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(activity.swipe_refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(1, webView.reloadInvocations)
        webView.setCanGoBack(true)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, webView.goBackInvocations)
    }

    @Test
    fun grantedDownloadReachesDownloadManager() {
        shadowOf(activity.application).grantPermissions(permission)
        download()
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        waitFor { manager.requestCount.takeIf { it > 0 } }
        assertEquals(Uri.parse("https://example.org/file.zip"), shadowOf(manager.getRequest(0)).uri)
    }

    @Test
    fun denialWithRationaleShowsToast() {
        deny(rationale = true)
        assertEquals(activity.getString(com.luckygamesd.luckyleprecoin.R.string.permission_write_storage), waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun denialForGoodShowsSnackbarThatOpensSettings() {
        deny(rationale = false)
        waitFor { findText(activity.window.decorView, "Settings") }.performClick()
        val settings = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
    }

    @Test
    fun chosenFileReachesPagesCallback() {
        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        activity.uploadChromeClient.onShowFileChooser(activity.web_view, { chosen = it }, params)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertNull(chosen)
        val file = Uri.parse("content://files/photo.png")
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen?.toList())
    }
}
