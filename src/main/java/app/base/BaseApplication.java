package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseApplication extends e.r.b_2 {
    public static final int DEFAULT_FLAG;
    public final g.d_2 prefsLazy = e.r.a.a_2.b(new ReferenceStoreFactory());

    public final class AppsFlyerListener implements AppsFlyerConversionListener {
        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(g.k.a);
            }
        }

        @Override
        public void onAttributionFailure(String str) {
        }

        @Override
        public void onConversionDataFail(String str) {
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> map) {
            b.d.a.e.a.P(c.a.o0.e, c.a.f0.a, null, new ConversionDataCoroutine(map, null), 2, null);
        }

        @g.m.k.a.e_2(c = "com.android.common.BaseApp$AppsFlyerListener$onConversionDataSuccess$2", f = "BaseApp.kt", l = {}, m = "invokeSuspend")
        public final class ConversionDataCoroutine extends g.m.k.a.h_2 implements g.o.a.c_2<c.a.x, g.m.d_2<? super g.k>, Object> {
            final Map<String, Object> attributeData;

            public ConversionDataCoroutine(Map<String, Object> attributeData, g.m.d_2 completion) {
                super(2, completion);
                this.attributeData = attributeData;
            }

            @Override
            public final Object i(Object obj) {
                b.d.a.e.a.j0(obj);
                Map<String, Object> map = this.attributeData;
                if (map != null) {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                    }
                    Object statusValue = map.get("af_status");
                    String afStatus;
                    if (statusValue == null || (afStatus = statusValue.toString()) == null) {
                        afStatus = "Organic";
                    }
                    Object firstLaunchValue = map.get("is_first_launch");
                    String firstLaunchText;
                    boolean isFirstLaunch;
                    if (firstLaunchValue != null && (firstLaunchText = firstLaunchValue.toString()) != null) {
                        isFirstLaunch = Boolean.parseBoolean(firstLaunchText);
                    } else {
                        // without the flag, a launch counts as first while nothing is stored yet
                        isFirstLaunch = BaseApplication.this.getPrefs().getReference().length() == 0;
                    }
                    if (!isFirstLaunch) {
                        AttributionStore.setAttributes(new AttributionStore.Attributes(null, AttributionStore.toStatus(BaseApplication.this.getPrefs().getReference()), 1));
                    } else {
                        SharedPreferences.Editor editor = BaseApplication.this.getPrefs().getPreferences().edit();
                        editor.putString("basepuzzle2activity.reference", afStatus);
                        editor.apply();
                        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                            if (entry.getValue() != null) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Map<String, String> linkedMaps = new LinkedHashMap<>(b.d.a.e.a.U(linkedHashMap.size()));
                        for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
                            linkedMaps.put(entry.getKey(), entry.getValue().toString());
                        }
                        LinkedHashMap<String, String> attributeMap = new LinkedHashMap<>(linkedMaps);
                        for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
                        }
                        AttributionStore.setAttributes(new AttributionStore.Attributes(attributeMap, AttributionStore.toStatus(afStatus)));
                    }
                } else {
                    AttributionStore.setAttributes(new AttributionStore.Attributes(null, AttributionStore.toStatus(BaseApplication.this.getPrefs().getReference()), 1));
                }
                return g.k.a;
            }

            @Override
            public final Object e(c.a.x scope, g.m.d_2<? super g.k> completion) {
                g.o.b.d_2.e(completion, "completion");
                ConversionDataCoroutine coroutine = new ConversionDataCoroutine(this.attributeData, completion);
                g.k unit = g.k.a;
                coroutine.i(unit);
                return unit;
            }

            @Override
            public final g.m.d_2<g.k> f(Object obj, g.m.d_2<?> completion) {
                g.o.b.d_2.e(completion, "completion");
                return (g.m.d_2<g.k>) (g.m.d_2) new ConversionDataCoroutine(this.attributeData, completion);
            }
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

    private final class ReferenceStoreFactory extends g.o.b.e_2 implements g.o.a.a<ReferenceStore> {
        public ReferenceStoreFactory() {
            super(0);
        }

        @Override
        public final ReferenceStore a() {
            Context applicationContext = BaseApplication.this.getApplicationContext();
            g.o.b.d_2.d(applicationContext, "this.applicationContext");
            return new ReferenceStore(applicationContext);
        }
    }

    public final ReferenceStore getPrefs() {
        return (ReferenceStore) this.prefsLazy.getValue();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        e.r.a.e(this);
    }

    public final void initAppsFlyer() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerListener(), this);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        BaseApplication baseApplication = this;
        appsFlyerLib.start(baseApplication, "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestLogger());
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        initAppsFlyer();
    }
}
