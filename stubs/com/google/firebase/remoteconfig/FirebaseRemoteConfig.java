// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig). No Remote Config
// server is reached and the app sets no defaults, so no key has a value and each reads 0, as in the real SDK.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public double getDouble(String key) {
        return 0d;
    }
}
