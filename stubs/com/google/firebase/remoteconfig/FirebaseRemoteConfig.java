// Stand-in for Firebase Remote Config, which no registry here serves: its values are whatever was
// set through it.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Stored at once here; Firebase instead returns a Task.
     */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        Object value = values.get(key);
        return new FirebaseRemoteConfigValue(value == null ? "" : value.toString());
    }
}
