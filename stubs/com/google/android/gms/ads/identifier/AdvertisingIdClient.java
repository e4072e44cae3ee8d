// Stand-in for Play services' ad id client (com.google.android.gms.ads.identifier.AdvertisingIdClient): with no Play
// services here, it gives the device one random ad id, kept for the process, with ad tracking not limited.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
    private static Info info;

    /**
     * Unlike Play services, works on the main thread too.
     */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (info == null) {
            info = new Info(UUID.randomUUID().toString(), false);
        }
        return info;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
