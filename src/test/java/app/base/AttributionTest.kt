package app.base

import org.robolectric.RuntimeEnvironment
import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    private val app: App = RuntimeEnvironment.getApplication() as App

    @Before
    fun clearStore() {
        AttributionStore.store.value = null
    }

    private fun handConversionData(status: String, firstLaunch: Boolean): AttributionStore.Attributes {
        val listener = AppsFlyerLib.getInstance().conversionListener
        assertTrue(listener is BaseApplication.AppsFlyerListener)
        AttributionStore.store.value = null
        listener.onConversionDataSuccess(mapOf("af_status" to status, "is_first_launch" to firstLaunch, "campaign" to "spring"))
        return waitFor { AttributionStore.store.value }
    }

    @Test
    fun firstLaunchStoresStatusAndLaterLaunchPublishesIt() {
        val first = handConversionData("Non-organic", true)
        assertEquals(AttributionStore.Status.NonOrganic.instance, first.status)
        assertEquals(mapOf("af_status" to "Non-organic", "is_first_launch" to "true", "campaign" to "spring"), first.map)
        assertEquals("Non-organic", app.prefs.reference)

        val later = handConversionData("Organic", false)
        assertEquals(AttributionStore.Status.NonOrganic.instance, later.status)
        assertEquals(emptyMap<String, String>(), later.map)
        assertEquals("Non-organic", app.prefs.reference)
    }
}
