// Stand-in for the pay SDK's entry point (com.im.pro.pay.PayAPI), a billing service that is not rebuilt: callers ask only
// its version; nothing here is ever paid.
package com.im.pro.pay;

public final class PayAPI {
    private PayAPI() {
    }

    public static String getPaySDKVersion() {
        return "stand-in";
    }
}
