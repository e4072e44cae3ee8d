// Stand-in for the Mintegral SDK's splash handler (com.mbridge.msdk.out.MBSplashHandler); callers only destroy it.
package com.mbridge.msdk.out;

public class MBSplashHandler {
    public void onDestroy() {
    }
}
