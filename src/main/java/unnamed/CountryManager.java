package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.melbelio.im.ab.AbStringDecoder;

import java.util.Locale;

public class CountryManager {

    private static String countryKey = AbStringDecoder.decode("Chc2BgERNBIMBw==");
    private static volatile CountryManager instance;

    private KeyValueStorage prefs;
    private String country;

    private CountryManager(Context context) {
        prefs = PreferenceStores.getStorage(context);
        country = prefs.getString(countryKey, "");
        if (TextUtils.isEmpty(country)) {
            Locale locale = DisplayConfig.getLocale();
            if (locale != null) {
                country = locale.getCountry();
            }
        }
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new CountryManager(context);
        }
    }

    public static void setCountry(String country) {
        if (instance == null) {
            return;
        }
        if (TextUtils.isEmpty(country)) {
            return;
        }
        country = country.trim();
        if (TextUtils.equals(instance.country, country)) {
            return;
        }
        instance.country = country;
        instance.prefs.setString(countryKey, instance.country);
    }

    public static String getCountry() {
        if (instance == null) {
            return DisplayConfig.getLocale().getCountry();
        }
        return instance.country;
    }
}
