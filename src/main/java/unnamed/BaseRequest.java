package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseRequest {

    public final Map<String, Set<String>> headers;

    public final int requestId;

    public final String baseUrl;

    // When set, used instead of baseUrl
    public String overrideUrl;

    public long timeoutMillis;

    public BaseRequest(int requestId, @NonNull String baseUrl) {
        this.requestId = requestId;
        this.baseUrl = baseUrl;
        this.timeoutMillis = 15000L;
        this.headers = new HashMap<>();

        addHeader("BIGO-Ad-Request-Id", String.valueOf(requestId));
        addHeader("User-Agent", UserAgentProvider.getUserAgent(AppContext.getContext()));
    }

    public int getRetryCount() {
        return -1;
    }

    @NonNull
    public String getMethod() {
        return "GET";
    }

    public final void clearHeader(String name) {
        getOrCreateHeaderValues(name).clear();
    }

    // Empty names or values are ignored
    public final void addHeader(String name, String value) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            getOrCreateHeaderValues(name).add(value);
        }
    }

    @Nullable
    public sg.bigo.ads.common.l.c53n getRequestBody() {
        return null;
    }

    @Nullable
    public byte[] getBodyBytes() {
        return null;
    }

    @Nullable
    public String getContentType() {
        return null;
    }

    @NonNull
    public final String getUrl() {
        return !TextUtils.isEmpty(overrideUrl) ? overrideUrl : baseUrl;
    }

    @NonNull
    private Set<String> getOrCreateHeaderValues(@NonNull String name) {
        Set<String> valueSet = headers.get(name);
        if (valueSet == null) {
            valueSet = new HashSet<>();
            headers.put(name, valueSet);
        }
        return valueSet;
    }
}
