package app.base

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class PermissionRequestContinuation(
    private val manager: PermissionRequest,
    private val callback: () -> Unit
) {
    operator fun invoke() {
        val activity = manager.activity
        if (ContextCompat.checkSelfPermission(activity, manager.permission) == PackageManager.PERMISSION_GRANTED) {
            callback()
        } else {
            manager.onPermissionGranted = callback
            manager.shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, manager.permission)
            manager.launcher.launch(manager.permission)
        }
    }
}
