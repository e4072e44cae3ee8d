// Stand-in for Firebase Remote Config settings (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings),
// made by its Builder.
package com.google.firebase.remoteconfig;

/**
 * This Builder has no setters and builds settings with nothing in them, unlike Firebase's, which
 * hold a fetch interval and timeout.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
