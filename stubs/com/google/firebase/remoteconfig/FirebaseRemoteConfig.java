// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig). No Remote Config server
// is reached (fetch brings nothing new, activate changes nothing) and the app sets no defaults, so each key reads 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.forResult(null);
    }

    public Task<Void> fetch() {
        return Task.forResult(null);
    }

    public Task<Boolean> activate() {
        return Task.forResult(false);
    }

    public double getDouble(String key) {
        return 0d;
    }
}
