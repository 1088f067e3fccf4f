/*
 * Logs a push click to the pushes service and suspends until the HTTP response arrives, returning
 * it without checking its status.
 */
package app.base

import com.android.common.PushesRestService
import com.android.common.PushesRestService.awaitResponse
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun PushClickRequestCoroutine(restPushesManagerFactory: PushesRestService.RestPushesManagerFactory, pushClickPostData: PushesRestService.PushClickPostData): Response<Void> {
    // The call runs in the factory's own context, whatever dispatcher the caller uses.
    return withContext(restPushesManagerFactory.coroutineContext) {
        restPushesManagerFactory.createPushesManager().logPushClick(pushClickPostData).awaitResponse()
    }
}
