/*
 * Runs PermissionRequestContinuation on the main dispatcher, so callers in any coroutine context
 * reach it on the UI thread.
 */
package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestPermissionCoroutine(
    private val manager: PermissionRequest,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) { PermissionRequestContinuation(manager, callback).invoke() }
}
