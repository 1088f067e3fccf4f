package app.base;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One runtime permission that an activity asks for, and the action that waits on it. */
public final class PermissionRequest {
    public final AppCompatActivity activity;
    public final String permission;
    // the string resource that the rationale toast shows
    public final int rationaleMessage;
    public boolean shouldShowRationale;
    public Function0<Unit> onPermissionGranted;
    public ActivityResultLauncher<String> launcher;

    public PermissionRequest(AppCompatActivity activity, String permission, int rationaleMessage) {
        this.activity = activity;
        this.permission = permission;
        this.rationaleMessage = rationaleMessage;
    }

    public void register() {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(permission, shouldShowRationale);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            shouldShowRationale = savedInstanceState.getBoolean(permission);
        }
    }
}
