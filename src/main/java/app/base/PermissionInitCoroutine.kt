/*
 * Shows the rationale message of a handler's permission request as a toast on the main thread.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PermissionInitCoroutine(private val owner: PermissionResultHandler) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so invoking this object just runs initPermission.
     */
    override suspend fun invoke(scope: CoroutineScope) = initPermission()

    suspend fun initPermission() {
      val request = owner.request
      val rationaleMessage = request.rationaleMessage
      withContext (Dispatchers.Main) {
          ShowToastCoroutine(request, rationaleMessage)()
      }
    }
}
