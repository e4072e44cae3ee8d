/*
 * Reports the device locale and a language tag built from it. getLocale takes the first system
 * locale on Android N and later, and the JVM default before that.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {
    public static final int sdkInt;
    public static Locale getLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    public static String getLanguage() {
        // Builds language_COUNTRY, e.g. en_GB. A locale with no language gives the fixed en_US,
        // while an empty country leaves a trailing underscore, as in fr_.
        String result = getLocale().getLanguage() + "_" + getLocale().getCountry();
        return TextUtils.isEmpty(getLocale().getLanguage()) ? "en_US" : result;
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Build.VERSION.RELEASE.equals("4.0.4");
        }
        sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Build.VERSION.RELEASE.equals("4.0.4");
        }
    }
}
