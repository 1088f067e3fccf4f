/*
 * Shows a long snackbar on the activity's content view asking the user to open settings. Tapping
 * its action launches a coroutine in the activity's lifecycle scope, which runs
 * OpenSettingsCoroutine on the main dispatcher with the same permission request. The nested
 * classes run in order, from snackbar builder to click listener to retry step. Each one reads the
 * activity from host.request.
 */
package app.base

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.luckygamesd.luckyleprecoin.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scope argument is unused; the work switches to Main because views must be touched on the UI
 * thread.
 */
internal class PermissionOnCreateCoroutine(private val host: PermissionResultHandler) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val activity = host.request.activity
        SnackbarCoroutine(activity, R.string.settings_snackbar, host).invoke()
    }

    private class SnackbarCoroutine(
        private val activity: android.app.Activity,
        private val messageRes: Int,
        private val host: PermissionResultHandler
    ) {
        operator fun invoke() {
            // Anchoring on the content root lets the snackbar appear whatever layout the activity
            // has set.
            val view = activity.findViewById<View>(android.R.id.content)

            val messageText = view.resources.getText(messageRes)

            // Attaches to the nearest CoordinatorLayout or the content frame above the view
            val snackbar = Snackbar.make(view, messageText, Snackbar.LENGTH_LONG)

            val actionTextRes = activity.getString(R.string.settings)
            val actionClickListener = SnackbarActionListener(host)

            snackbar.setAction(actionTextRes, actionClickListener)
            // This is a color resource ID, which the next line resolves to an ARGB int.
            val actionTextColor = android.R.color.holo_red_light
            val color = ContextCompat.getColor(activity, actionTextColor)
            snackbar.setActionTextColor(color)
            snackbar.show()
        }

        private class SnackbarActionListener(private val host: PermissionResultHandler) : View.OnClickListener {
            override fun onClick(v: View) {
                val activity = host.request.activity
                // launchWhenCreated suspends the block until the lifecycle reaches CREATED, and
                // the block is cancelled when the activity is destroyed.
                activity.lifecycleScope.launchWhenCreated { SettingsRetryCoroutine(host).invoke() }
            }

            private class SettingsRetryCoroutine(private val host: PermissionResultHandler) {
                suspend operator fun invoke() = withContext(Dispatchers.Main) {
                    val request = host.request
                    // OpenSettingsCoroutine is cast to a suspend function with a CoroutineScope
                    // receiver and called with this withContext scope; null is its third argument.
                    val activity = request.activity
                    (OpenSettingsCoroutine(request, activity, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }
}
