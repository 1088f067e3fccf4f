package app.base

import android.app.DownloadManager
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun WebManageContinuation(
    webView: WebView,
    javaScriptEnabled: Boolean,
    storagePermission: PermissionRequest,
    downloadManager: DownloadManager,
    onPageFinished: (WebView, String) -> Unit,
    chromeClient: WebChromeClient
) {
    webView.settings.javaScriptEnabled = javaScriptEnabled
    webView.settings.domStorageEnabled = javaScriptEnabled
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) = onPageFinished(view, url)
    }
    // A download waits for the storage permission, then goes to the DownloadManager.
    webView.setDownloadListener { url, userAgent, _, mimeType, _ ->
        storagePermission.activity.lifecycleScope.launch {
            RequestPermissionCoroutine(storagePermission) {
                downloadManager.enqueue(
                    DownloadManager.Request(Uri.parse(url))
                        .setMimeType(mimeType)
                        .addRequestHeader("User-Agent", userAgent)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                )
            }()
        }
    }
    webView.webChromeClient = chromeClient
}
