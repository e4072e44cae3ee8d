// Stand-in for the Bigo Ads SDK's obfuscated server-clock utility sg.bigo.ads.common.utils.PJ6871:
// Nk390(int) takes a server timestamp in seconds (JsonResponse), T31() gives the current time in ms corrected by it (DeviceInfo).
package sg.bigo.ads.common.utils;

public final class PJ6871 {

    private static volatile long offsetMillis;

    private PJ6871() {
    }

    // Records the difference between the server's clock (seconds; 0 or less means absent) and the local clock.
    public static void Nk390(int serverSeconds) {
        if (serverSeconds <= 0) {
            return;
        }
        offsetMillis = serverSeconds * 1000L - System.currentTimeMillis();
    }

    public static long T31() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
