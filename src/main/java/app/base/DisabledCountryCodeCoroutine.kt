/*
 * Returns true when no country code is loaded, or when the lowercased code appears in a JSON
 * country list read from remote config; otherwise it returns false.
 */
package app.base

import com.android.common.Countries
import com.google.firebase.remoteconfig.ktx.get
import java.util.Locale

class DisabledCountryCodeCoroutine(private val activity: BaseActivity2, private val settings: ClientHolder) {
    suspend operator fun invoke(): Boolean {
        val countryCode: String = activity.loadCountryCode()?.lowercase(Locale.getDefault()).orEmpty()
        // A missing country code counts as disabled
        return if (countryCode.isNotEmpty()) {
            val gson = settings.gson.value
            val enabledCountriesString: String = settings.remoteConfig?.get("param2")?.asString().orEmpty()
            // A null parse result, such as one from an empty config value, becomes an empty list,
            // so any nonempty code then yields false.
            val enabledCountries: Countries = gson.fromJson(enabledCountriesString, Countries::class.java) ?: Countries(emptyList())
            // Both sides are lowercased with the default locale, so "US" in the config matches a
            // loaded "us".
            val enabledCountryCodes = enabledCountries.codes.map { it.lowercase(Locale.getDefault()) }
            enabledCountryCodes.contains(countryCode)
        } else {
            true
        }
    }
}
