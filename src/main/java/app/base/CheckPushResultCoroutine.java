/*
 * Decides from the host activity's launch intent how a push message should be handled, returning a
 * BaseActivity2.PushState. The extras count as a push only when some key starts with "google.";
 * then the first match among "game", "hardurl" and "url" picks NoPush, HardUrlPush or UrlPush, and
 * a push with none of them gives SkipPush. Without extras or without a push key the result stays
 * Pending. invoke runs the body synchronously on a fresh instance, since it never suspends.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.Set;

@DebugMetadata(c = "com.android.common.BaseSA$checkPushResult$2", f = "BaseSA.kt", l = {}, m = "invokeSuspend")
public final class CheckPushResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super BaseActivity2.PushState>, Object> {
    public final BaseActivity2 host;

    public CheckPushResultCoroutine(BaseActivity2 host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Default result, kept when the intent has no extras or no push key.
        BaseActivity2.PushState pushState = BaseActivity2.PushState.Pending.INSTANCE;
        ResultKt.throwOnFailure(obj);
        Intent intent = this.host.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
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
                        Intrinsics.checkNotNullExpressionValue(key, "it");
                        // Prefix test is case-sensitive, and the scan stops at the first matching
                        // key.
                        if (StringsKt.startsWith(key, "google.", false)) {
                            fromPush = true;
                            break;
                        }
                    }
                }
            }
        }
        if (extras != null) {
            // The order of checks sets priority: extras with both "game" and "url" give NoPush,
            // and extras with both "hardurl" and "url" give HardUrlPush.
            if (fromPush && extras.keySet().contains("game")) {
                pushState = BaseActivity2.PushState.NoPush.INSTANCE;
            } else {
                if (fromPush && extras.keySet().contains("hardurl")) {
                    // A null value falls back to an empty string, so HardUrlPush and UrlPush never
                    // hold null.
                    String string = extras.getString("hardurl", "");
                    pushState = new BaseActivity2.PushState.HardUrlPush(string != null ? string : "");
                } else if (fromPush && extras.keySet().contains("url")) {
                    String string = extras.getString("url", "");
                    pushState = new BaseActivity2.PushState.UrlPush(string != null ? string : "");
                } else if (fromPush) {
                    pushState = BaseActivity2.PushState.SkipPush.INSTANCE;
                }
            }
        }
        return pushState;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super BaseActivity2.PushState> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new CheckPushResultCoroutine(this.host, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Used by the coroutine machinery to start a fresh instance bound to the same host
        // activity.
        return (Continuation<Unit>) (Continuation) new CheckPushResultCoroutine(this.host, completion);
    }
}
