// Stand-in for the Bigo Ads SDK's obfuscated locale utility sg.bigo.ads.common.utils.T31: Nk390() gives the
// device's country code.
package sg.bigo.ads.common.utils;

import java.util.Locale;

public final class T31 {

    private T31() {
    }

    public static String Nk390() {
        return Locale.getDefault().getCountry();
    }
}
