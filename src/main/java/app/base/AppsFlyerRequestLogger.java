package app.base;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerRequestLogger implements AppsFlyerRequestListener {
    @Override
    public void onError(int i, String str) {
        g.o.b.d_2.e(str, "p1");
    }

    @Override
    public void onSuccess() {
    }
}
