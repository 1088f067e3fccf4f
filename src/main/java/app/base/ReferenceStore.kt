package app.base

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences, with the attribution status that a first launch stores. */
class ReferenceStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    val reference: String
        get() = preferences.getString("basepuzzle2activity.reference", "").orEmpty()
}
