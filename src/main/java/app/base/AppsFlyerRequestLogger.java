package app.base;

import kotlin.jvm.internal.Intrinsics;
import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerRequestLogger implements AppsFlyerRequestListener {
    @Override
    public void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "p1");
    }

    @Override
    public void onSuccess() {
    }
}
