/*
 * Callback for a single-permission request result. On a grant it runs the request's
 * onPermissionGranted hook when one is set. On a denial it picks one of two coroutines by whether
 * a rationale should be shown and launches it in the activity's lifecycle scope once the activity
 * is at least created.
 */
package app.base;

import android.app.Activity;
import android.os.Build;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {

    public final PermissionRequest request;

    public PermissionResultHandler(PermissionRequest permissionRequest) {
        this.request = permissionRequest;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        boolean showRationale;
        LifecycleCoroutineScope scope;
        Function2 coroutine;
        // Unboxes the result, so a null Boolean would throw NullPointerException.
        if (granted) {
            Function0<Unit> onGranted = this.request.onPermissionGranted;
            if (onGranted != null) {
                onGranted.invoke();
                return;
            }
            return;
        }
        PermissionRequest permissionRequest = this.request;
        Activity activity = permissionRequest.activity;
        String permission = permissionRequest.permission;
        // Below API 23 permissions are granted at install time, so there is no rationale to ask
        // about.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showRationale = activity.shouldShowRequestPermissionRationale(permission);
        } else {
            showRationale = false;
        }
        // Either the request's own flag or the system's answer sends the denial to
        // PermissionInitCoroutine; only when both are false does it go to
        // PermissionOnCreateCoroutine.
        if (permissionRequest.shouldShowRationale || showRationale) {
            scope = LifecycleOwnerKt.getLifecycleScope(permissionRequest.activity);
            coroutine = new PermissionInitCoroutine(this);
        } else {
            scope = LifecycleOwnerKt.getLifecycleScope(permissionRequest.activity);
            coroutine = new PermissionOnCreateCoroutine(this);
        }
        // launchWhenCreated holds the coroutine until the lifecycle reaches CREATED and cancels it
        // when the lifecycle is destroyed.
        scope.launchWhenCreated(coroutine);
    }
}
