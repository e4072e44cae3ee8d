package app.net.http;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

import sdk.ads.core.net.NetworkConfig;

/**
 * The SDK's DNS: answers from the system resolver, kept per host for the process. No HTTP-DNS service is named in
 * the code, so the hosts named for pre-resolving resolve on first use like any other.
 */
public class HttpDnsResolver implements Dns {
    private final Map<String, List<InetAddress>> resolved = new HashMap<>();

    /** The resolver the SDK's HTTP client uses. */
    public static Dns isResolved(Context context) {
        return NetworkConfig.getInstance(context).httpDns;
    }

    public void setPreResolveHosts(List<String> hosts) {
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        synchronized (this) {
            List<InetAddress> known = resolved.get(hostname);
            if (known != null) {
                return known;
            }
        }
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        synchronized (this) {
            resolved.put(hostname, addresses);
        }
        return addresses;
    }
}
