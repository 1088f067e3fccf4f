/*
 * Reports a push-notification click by posting the package name, AppsFlyer ID and an "Android"
 * label to a REST manager built from a configured base URL.
 */
package app.base

import com.android.common.PushesRestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogPushClickCoroutine(private val activity: BaseActivity2) {
    suspend operator fun invoke() {
        val packageName = activity.packageName
        val appsFlyerUid = activity.appsFlyer.value.getAppsFlyerUID(activity.applicationContext)
        val data = PushesRestService.PushClickPostData(packageName, appsFlyerUid, "Android")
        val baseUrl = AppConstants.pushClickBaseUrl
        val manager = PushesRestService.RestPushesManagerFactory(baseUrl)
        // Only the network post runs on the IO dispatcher; the payload is built on the caller's
        // context.
        withContext(Dispatchers.IO) {
            manager.postPushClick(data)
        }
    }
}
