/*
 * Application base that starts AppsFlyer on creation and turns its conversion data into an
 * AttributionStore value. onCreate calls initAppsFlyer, which registers AppsFlyerListener; when
 * conversion data arrives, onConversionDataSuccess launches ConversionDataCoroutine on the default
 * dispatcher. That coroutine decides whether this is a first launch: on a first launch it saves
 * af_status in the ReferenceStore preferences and publishes the non-null fields as strings,
 * otherwise it publishes an empty map with a status read back from the store. The ReferenceStore
 * is built lazily from the application context on the first getPrefs call.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseApplication extends MultiDexApplication {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built on first getValue, by which time the application context is attached; Kotlin's default
     * lazy is synchronized, so the background coroutine and main-thread callers share one
     * ReferenceStore.
     */
    public final Lazy prefsLazy = LazyKt.lazy(new ReferenceStoreFactory());

    public final class AppsFlyerListener implements AppsFlyerConversionListener {
        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(Unit.INSTANCE);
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
            // Runs in GlobalScope on the default dispatcher, so the callback returns at once and
            // the work is not tied to any activity lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConversionDataCoroutine(map, null));
        }

        @DebugMetadata(c = "com.android.common.BaseApp$AppsFlyerListener$onConversionDataSuccess$2", f = "BaseApp.kt", l = {}, m = "invokeSuspend")
        public final class ConversionDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            final Map<String, Object> attributeData;

            public ConversionDataCoroutine(Map<String, Object> attributeData, Continuation completion) {
                super(2, completion);
                this.attributeData = attributeData;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                Map<String, Object> map = this.attributeData;
                if (map != null) {
                    Object statusValue = map.get("af_status");
                    String afStatus;
                    // A missing af_status is treated as Organic.
                    if (statusValue == null || (afStatus = statusValue.toString()) == null) {
                        afStatus = "Organic";
                    }
                    Object firstLaunchValue = map.get("is_first_launch");
                    String firstLaunchText;
                    boolean isFirstLaunch;
                    // Boolean.parseBoolean gives true only for "true" ignoring case; any other
                    // text, such as "1", counts as not a first launch.
                    if (firstLaunchValue != null && (firstLaunchText = firstLaunchValue.toString()) != null) {
                        isFirstLaunch = Boolean.parseBoolean(firstLaunchText);
                    } else {
                        // without the flag, a launch counts as first while nothing is stored yet
                        isFirstLaunch = BaseApplication.this.getPrefs().getReference().length() == 0;
                    }
                    // Repeat launches ignore the new data: the map is empty and the status comes
                    // from the stored text, e.g. a stored "Non-organic" gives NonOrganic.
                    if (!isFirstLaunch) {
                        AttributionStore.setAttributes(new AttributionStore.Attributes(null, AttributionStore.toStatus(BaseApplication.this.getPrefs().getReference()), 1));
                    } else {
                        // apply writes to disk in the background, so the coroutine does not wait
                        // on storage before publishing.
                        SharedPreferences.Editor editor = BaseApplication.this.getPrefs().getPreferences().edit();
                        editor.putString("basepuzzle2activity.reference", afStatus);
                        editor.apply();
                        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                        // Nulls are dropped first so the toString below cannot fail, e.g.
                        // {af_status=Non-organic, campaign=null} keeps only af_status.
                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                            if (entry.getValue() != null) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Sized with mapCapacity from the filtered count so the copy needs no
                        // rehash.
                        Map<String, String> linkedMaps = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
                        for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
                            linkedMaps.put(entry.getKey(), entry.getValue().toString());
                        }
                        // Status comes from the fresh af_status here, not from the store, so the
                        // result does not depend on when the write lands.
                        AttributionStore.setAttributes(new AttributionStore.Attributes(linkedMaps, AttributionStore.toStatus(afStatus)));
                    }
                } else {
                    // A null map is handled like a repeat launch: an empty map and the stored
                    // status.
                    AttributionStore.setAttributes(new AttributionStore.Attributes(null, AttributionStore.toStatus(BaseApplication.this.getPrefs().getReference()), 1));
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Runs the body synchronously on a fresh instance bound to completion; the body
                // never suspends, so the return is always Unit.
                ConversionDataCoroutine coroutine = new ConversionDataCoroutine(this.attributeData, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Called by the coroutine machinery to make a fresh instance that carries the same
                // conversion data.
                return (Continuation<Unit>) (Continuation) new ConversionDataCoroutine(this.attributeData, completion);
            }
        }
    }

    private final class ReferenceStoreFactory extends Lambda<ReferenceStore> implements Function0<ReferenceStore> {
        public ReferenceStoreFactory() {
            super(0);
        }

        @Override
        public final ReferenceStore invoke() {
            Context applicationContext = BaseApplication.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
            return new ReferenceStore(applicationContext);
        }
    }

    public final ReferenceStore getPrefs() {
        return (ReferenceStore) this.prefsLazy.getValue();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installs MultiDex as soon as the base context is attached, before code in secondary dex
        // files is needed.
        MultiDex.install(this);
    }

    public final void initAppsFlyer() {
        // init registers the conversion listener before start begins tracking; start reports its
        // request result to AppsFlyerRequestLogger.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerListener(), this);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestLogger());
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        initAppsFlyer();
    }
}
