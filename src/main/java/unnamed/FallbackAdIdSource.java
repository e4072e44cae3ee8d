package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class FallbackAdIdSource {

    /**
     * Returns null when there is no stored id; otherwise the stored id with the flag false.
     */
    public static TokenInfo getAdvertisingInfo(Context context, long timeoutMs) {
        String id = AppInfo.getStoredId(context);
        return TextUtils.isEmpty(id) ? null : new TokenInfo(id, false);
    }
}
