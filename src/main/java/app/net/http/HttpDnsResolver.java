package app.net.http;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

import sdk.ads.core.net.NetworkConfig;

/** System DNS cached per host; no HTTP-DNS service is named in the code, so pre-resolving does nothing. */
public class HttpDnsResolver implements Dns {
    private final Map<String, List<InetAddress>> resolved = new HashMap<>();

    /** The resolver the SDK's HTTP client uses. */
    public static Dns getDns(Context context) {
        return NetworkConfig.getInstance(context).httpDns;
    }

    public void setPreResolveHosts(List<String> hosts) {
    }

    /**
     * Answers come from the first successful system lookup for each host and are never dropped.
     * The lock isn't held during the lookup, so two threads may resolve one host at once, and the
     * later result is kept.
     */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        synchronized (this) {
            List<InetAddress> known = resolved.get(hostname);
            if (known != null) {
                return known;
            }
        }
        // A failed lookup throws UnknownHostException and caches nothing, so the next call tries
        // again.
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        synchronized (this) {
            resolved.put(hostname, addresses);
        }
        return addresses;
    }
}
