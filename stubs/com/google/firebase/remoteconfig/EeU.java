// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under its obfuscated name com.google.firebase.remoteconfig.EeU:
// c53n() getInstance, T31(e2) setConfigSettingsAsync, T31() fetch (no server: nothing new), rv55vzh() activate (no change).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class EeU extends FirebaseRemoteConfig {
    private static EeU instance;

    public static synchronized EeU c53n() {
        if (instance == null) {
            instance = new EeU();
        }
        return instance;
    }

    public Task<Void> T31(e2 settings) {
        return Task.forResult(null);
    }

    public Task<Void> T31() {
        return Task.forResult(null);
    }

    public Task<Boolean> rv55vzh() {
        return Task.forResult(false);
    }
}
