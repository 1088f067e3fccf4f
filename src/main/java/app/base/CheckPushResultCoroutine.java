package app.base;

import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

@g.m.k.a.e_2(c = "com.android.common.BaseSA$checkPushResult$2", f = "BaseSA.kt", l = {}, m = "invokeSuspend")
public final class CheckPushResultCoroutine extends g.m.k.a.h_2 implements g.o.a.c_2<c.a.x, g.m.d_2<? super BaseActivity2.PushState>, Object> {
    public final BaseActivity2 host;

    public CheckPushResultCoroutine(BaseActivity2 host, g.m.d_2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object i(Object obj) {
        BaseActivity2.PushState pushState = BaseActivity2.PushState.Pending.INSTANCE;
        b.d.a.e.a.j0(obj);
        Intent intent = this.host.getIntent();
        g.o.b.d_2.d(intent, "intent");
        Bundle extras = intent.getExtras();
        // a key starting with "google." marks an intent opened from a push message
        boolean fromPush = false;
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            if (keySet != null) {
                if (!keySet.isEmpty()) {
                    Iterator<String> it = keySet.iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        g.o.b.d_2.d(key, "it");
                        if (b.d.a.e.a.i0(key, "google.", false, 2)) {
                            fromPush = true;
                            break;
                        }
                    }
                }
            }
        }
        if (extras != null) {
            if (fromPush && extras.keySet().contains("game")) {
                pushState = BaseActivity2.PushState.NoPush.INSTANCE;
            } else {
                String fallback = "";
                if (fromPush && extras.keySet().contains("hardurl")) {
                    String string = extras.getString("hardurl", "");
                    pushState = new BaseActivity2.PushState.HardUrlPush(string != null ? string : fallback);
                } else if (fromPush && extras.keySet().contains("url")) {
                    String string = extras.getString("url", "");
                    pushState = new BaseActivity2.PushState.UrlPush(string != null ? string : fallback);
                } else if (fromPush) {
                    pushState = BaseActivity2.PushState.SkipPush.INSTANCE;
                }
            }
        }
        return pushState;
    }

    @Override
    public final Object e(c.a.x scope, g.m.d_2<? super BaseActivity2.PushState> completion) {
        g.o.b.d_2.e(completion, "completion");
        return new CheckPushResultCoroutine(this.host, completion).i(g.k.a);
    }

    @Override
    public final g.m.d_2<g.k> f(Object obj, g.m.d_2<?> completion) {
        g.o.b.d_2.e(completion, "completion");
        return (g.m.d_2<g.k>) (g.m.d_2) new CheckPushResultCoroutine(this.host, completion);
    }
}
