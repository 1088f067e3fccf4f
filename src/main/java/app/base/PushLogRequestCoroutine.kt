/*
 * Sends push log data for the user and suspends until the HTTP response comes back, returning it
 * unchecked to the caller.
 */
package app.base

import com.android.common.PushesRestService
import com.android.common.PushesRestService.awaitResponse
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun PushLogRequestCoroutine(restPushesManagerFactory: PushesRestService.RestPushesManagerFactory, pushLogPostData: PushesRestService.PushLogPostData): Response<Void> {
    return withContext(restPushesManagerFactory.coroutineContext) {
        restPushesManagerFactory.createPushesManager().logUser(pushLogPostData).awaitResponse()
    }
}
