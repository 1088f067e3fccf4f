/*
 * Receives the result of the AppsFlyer start request; both callbacks drop the result, and onError
 * only rejects a null message.
 */
package app.base;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerRequestLogger implements AppsFlyerRequestListener {
    @Override
    public void onError(int code, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onSuccess() {
    }
}
