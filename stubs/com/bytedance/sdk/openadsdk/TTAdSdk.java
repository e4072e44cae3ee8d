// Stand-in for the Pangle SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): init() keeps the config;
// isInitSuccess() tells whether an app id was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean isInitSuccess() {
        return config != null && !TextUtils.isEmpty(config.getAppId());
    }
}
