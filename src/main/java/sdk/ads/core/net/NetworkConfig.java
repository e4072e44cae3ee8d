package sdk.ads.core.net;

import android.content.Context;

import app.net.http.HttpDnsResolver;

public final class NetworkConfig {
    private static NetworkConfig instance;

    public final HttpDnsResolver httpDns = new HttpDnsResolver();

    private NetworkConfig() {
    }

    /**
     * Synchronized so that concurrent first calls share one instance. The context is not used.
     */
    public static synchronized NetworkConfig getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConfig();
        }
        return instance;
    }
}
