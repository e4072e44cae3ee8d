package app.net.http;

import com.pangu.android.SdkInfo;

import java.util.HashMap;

public class DefaultHeaders extends HashMap<String, String> {
    public DefaultHeaders() {
        // An absent or empty http.agent property falls back to "PanguAds".
        String agent = System.getProperty("http.agent");
        put("User-Agent", agent == null || agent.isEmpty() ? "PanguAds" : agent);
        put("X-Pangu-Sdk-Version", SdkInfo.versionName());
    }
}
