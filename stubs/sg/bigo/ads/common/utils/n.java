// Stand-in for the Bigo Ads SDK's obfuscated clock utility sg.bigo.ads.common.utils.n: Nk390(context) the time
// since boot, rv55vzh() the time since boot without deep sleep, Nk390() the wall time, in ms.
package sg.bigo.ads.common.utils;

import android.content.Context;
import android.os.SystemClock;

public final class n {

    private n() {
    }

    public static long Nk390(Context context) {
        return SystemClock.elapsedRealtime();
    }

    public static long rv55vzh() {
        return SystemClock.uptimeMillis();
    }

    public static long Nk390() {
        return System.currentTimeMillis();
    }
}
