package app.base;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerRequestLogger implements AppsFlyerRequestListener {
    @Override
    public void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "p1");
    }

    @Override
    public void onSuccess() {
    }
}
