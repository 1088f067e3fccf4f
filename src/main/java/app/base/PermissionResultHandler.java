package app.base;

import android.app.Activity;
import android.os.Build;

public final class PermissionResultHandler<O> implements e.a.e.b_2 {

    public final PermissionRequest request;

    public PermissionResultHandler(PermissionRequest permissionRequest) {
        this.request = permissionRequest;
    }

    @Override
    public void a(Object obj) {
        boolean showRationale;
        e.n.g_2 scope;
        g.o.a.c_2 coroutine;
        if (((Boolean) obj).booleanValue()) {
            g.o.a.a<g.k> onGranted = this.request.onPermissionGranted;
            if (onGranted != null) {
                onGranted.a();
                return;
            }
            return;
        }
        PermissionRequest permissionRequest = this.request;
        Activity activity = permissionRequest.activity;
        String str = permissionRequest.permission;
        int i = e.h.b.c_2.b;
        if (Build.VERSION.SDK_INT >= 23) {
            showRationale = activity.shouldShowRequestPermissionRationale(str);
        } else {
            showRationale = false;
        }
        PermissionRequest permissionRequest2 = this.request;
        if (permissionRequest2.shouldShowRationale || showRationale) {
            scope = e.n.m.a(permissionRequest2.activity);
            coroutine = new PermissionInitCoroutine(this, null);
        } else {
            scope = e.n.m.a(permissionRequest2.activity);
            coroutine = new PermissionOnCreateCoroutine(this, null);
        }
        scope.j(coroutine);
    }
}
