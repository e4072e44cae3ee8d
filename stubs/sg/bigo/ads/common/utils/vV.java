// Stand-in for the Bigo Ads SDK's obfuscated hook sg.bigo.ads.common.utils.vV.
// Callers pass nothing and use no result, so the stand-in has no work to do.
package sg.bigo.ads.common.utils;

public final class vV {

    private vV() {
    }

    public static void Nk390() {
    }
}
