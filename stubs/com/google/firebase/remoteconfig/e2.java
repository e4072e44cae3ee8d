// Stand-in for Firebase Remote Config settings under its obfuscated name (com.google.firebase.remoteconfig.e2,
// FirebaseRemoteConfigSettings) with its builder T31, whose Nk390() is build().
package com.google.firebase.remoteconfig;

public class e2 {
    private e2() {
    }

    public static class T31 {
        public e2 Nk390() {
            return new e2();
        }
    }
}
