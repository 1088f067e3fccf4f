/*
 * Prepares the web view on the main thread, loads the link passed in the intent, and makes a swipe
 * reload the current page.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewActivity.OnCreateCoroutine() {
    web_view.apply {
        withContext(Dispatchers.Main) {
            // The callback stops the refresh spinner whenever WebManageContinuation invokes it.
            WebManageContinuation(this@apply, true, storagePermission, downloadManager, { _, _ ->
                swipe_refresh.isRefreshing = false
            }
            , uploadChromeClient)
        }

    }

    // Debug-only toast; does nothing in release builds
    withContext(Dispatchers.Main) { }

    web_view.loadUrl(intent.getStringExtra("link_extra"))



    // The listener is set only after the first load has been started.
    swipe_refresh.setOnRefreshListener {
        web_view.reload()
    }
}
