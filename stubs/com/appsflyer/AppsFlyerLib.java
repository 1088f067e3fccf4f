// Stand-in for the AppsFlyer attribution SDK, which does not initialise on the JVM: it keeps the
// conversion listener that init gets, so that a test or the start can hand it conversion data as
// the service would.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private final String uid = UUID.randomUUID().toString();
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void setDebugLog(boolean debug) {
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        listener.onSuccess();
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }
}
