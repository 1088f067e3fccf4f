package app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

@g.m.k.a.e_2(c = "com.android.common.PermissionManager$openSettings$2", f = "PermissionManager.kt", l = {}, m = "invokeSuspend")
public final class OpenSettingsCoroutine extends g.m.k.a.h_2 implements g.o.a.c_2<c.a.x, g.m.d_2<? super g.k>, Object> {
    public final PermissionRequest manager;
    public final Activity activity;

    public OpenSettingsCoroutine(PermissionRequest manager, Activity activity, g.m.d_2 completion) {
        super(2, completion);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object i(Object obj) {
        b.d.a.e.a.j0(obj);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.manager.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        return g.k.a;
    }

    @Override
    public final Object e(c.a.x scope, g.m.d_2<? super g.k> completion) {
        g.k unit = g.k.a;
        g.o.b.d_2.e(completion, "completion");
        completion.d();
        b.d.a.e.a.j0(unit);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.manager.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        return unit;
    }

    @Override
    public final g.m.d_2<g.k> f(Object obj, g.m.d_2<?> completion) {
        g.o.b.d_2.e(completion, "completion");
        return (g.m.d_2<g.k>) (g.m.d_2) new OpenSettingsCoroutine(this.manager, this.activity, completion);
    }
}
