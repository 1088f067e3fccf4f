/*
 * Shows a long toast with a string resource in the request's activity. Invoke launches in the
 * activity's lifecycle scope, waits for at least the CREATED state, then switches to Main and
 * builds the toast there. The returned Job lets callers cancel before the toast shows.
 */
package app.base

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class ShowToastCoroutine(
    private val manager: PermissionRequest,
    private val messageRes: Int
) {
    operator fun invoke() = manager.activity.lifecycleScope.launchWhenCreated {
        ToastDispatchCoroutine(this@ShowToastCoroutine).invoke()
    }

    private class ToastDispatchCoroutine(private val host: ShowToastCoroutine) {
        suspend operator fun invoke() = withContext(Dispatchers.Main) {
            val activity = host.manager.activity
            ToastDisplayCoroutine(host, activity, Toast.LENGTH_LONG).invoke()
        }

        private class ToastDisplayCoroutine(
            private val host: ShowToastCoroutine,
            private val context: Context,
            private val duration: Int
        ) {
            operator fun invoke() {
                // The context and host.manager.activity are the same activity here, so the text
                // and the toast use the same resources.
                Toast.makeText(context, host.manager.activity.getString(host.messageRes), duration).show()
            }
        }
    }
}
