/*
 * Opens the system app-details settings screen for this app, where the user can change a denied
 * permission. Both invokeSuspend and invoke build an ACTION_APPLICATION_DETAILS_SETTINGS intent
 * whose data is a package URI for the PermissionRequest activity's package name, and start it from
 * the given activity; invoke does this directly without calling invokeSuspend. create copies the
 * manager and activity into a new instance.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.android.common.PermissionManager$openSettings$2", f = "PermissionManager.kt", l = {}, m = "invokeSuspend")
public final class OpenSettingsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PermissionRequest manager;
    public final Activity activity;

    public OpenSettingsCoroutine(PermissionRequest manager, Activity activity, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts yields package:<name>, the form the settings screen uses to pick which
        // app's details to show.
        intent.setData(Uri.fromParts("package", this.manager.activity.getPackageName(), null));
        // If nothing handles the intent, startActivity throws ActivityNotFoundException, which
        // ends the coroutine with that failure.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Repeats invokeSuspend's steps inline, so any change to the intent has to be made in both
        // methods.
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(completion, "completion");
        completion.getContext();
        ResultKt.throwOnFailure(unit);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.manager.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new OpenSettingsCoroutine(this.manager, this.activity, completion);
    }
}
