/*
 * Sends a push-user log entry built from a messaging service's package name, AppsFlyer ID, locale
 * country and push token.
 */
package app.base

import com.android.common.MessagingService
import com.android.common.PushesRestService
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogPushUserCoroutine(private val service: MessagingService, private val token: String) {

    suspend fun logPushUser() {
        val packageName = service.packageName
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(service.applicationContext)
        // The country code comes from the current locale of the application context.
        val countryCode = PushesRestService.run { service.applicationContext.currentLocale() }.country
        val data = PushesRestService.PushLogPostData(packageName, countryCode, token, appsFlyerId, "Android")
        val pushesManagerFactory = PushesRestService.RestPushesManagerFactory(AppConstants.pushUserBaseUrl)
        // Only the request step runs on the IO dispatcher, and nothing it returns is used.
        withContext (Dispatchers.IO) {
            PushLogRequestCoroutine(pushesManagerFactory, data)
        }
    }
}
