/*
 * Saves the link through the session's manager on the IO dispatcher, and opens it only once saving
 * finishes.
 */
package app.base

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseActivity2.ShowWebViewCoroutine(link: Uri) {
    val sessionManager = session.value
    withContext(Dispatchers.IO) {
        StoreLinkCoroutine(sessionManager, link)
    }

    loadPage(link.toString(), false)
}
