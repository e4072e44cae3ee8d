package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class AppLocaleManager {
    public static final String logTag = StringCipher.decrypt("");
    public static final String prefsName = StringCipher.decrypt("");
    public static final String prefsKey = StringCipher.decrypt("");

    public static AppLocaleManager instance;

    public SharedPreferences prefs;

    public boolean initialized;

    public static class LocaleRequest{
        public Context appContext;
        public LocaleInfo locale;

        public LocaleRequest(@NonNull Context context) {
            this.appContext = context.getApplicationContext();
        }


        public static Context getAppContext(LocaleRequest localeRequest) {
            return localeRequest.appContext;
        }

        public static LocaleInfo getLocale(LocaleRequest localeRequest) {
            return localeRequest.locale;
        }
    }

    public static AppLocaleManager getInstance() {
        if (instance == null) {
            instance = new AppLocaleManager();
            LocaleRequest request = new LocaleRequest(AppLifecycleManager.getInstance().getAppContext());
            applyLocaleConfig(request);
        }
        return instance;
    }

    public static void applyLocaleConfig(LocaleRequest request) {
        Context context = LocaleRequest.getAppContext(request);
        LocaleInfo locale = LocaleRequest.getLocale(request);
        AppLocaleManager.init(context, locale);
    }

    public static String getSystemLanguage(Context context) {
        if (context != null) {
            try {
                return context.getResources().getConfiguration().locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getSystemLocale().getLanguage();
    }

    public static Locale getSystemLocale() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? LocaleList.getDefault().get(0)
                : Locale.getDefault();
    }

    public static void init(@NonNull Context context, @Nullable LocaleInfo inLocale) {
        (instance = new AppLocaleManager()).initPrefs(context, inLocale);
    }

    public Context applyLocale(@NonNull Context context) {

        if(!initialized) {
            logDebug(StringCipher.decrypt(""));
            return context;
        }

        LocaleInfo newLocale = getLocaleInfo();
        if (!newLocale.isUsingDefault()) {
            logDebug(StringCipher.decrypt("")+(newLocale == null ? StringCipher.decrypt("") : newLocale.getLanguageCode()));
            Context localizedContext = updateLocale(context, newLocale.getLocale());
            if(context.getApplicationContext()!=null) {
                logDebug(StringCipher.decrypt("")+ (newLocale == null ? StringCipher.decrypt("") : newLocale.getLanguageCode()));
                updateLocale(context.getApplicationContext(), newLocale.getLocale());
            }
            return localizedContext;
        }

        return context;
    }

    public final Context updateLocale(@NonNull Context context, @Nullable Locale newLocale) {
        if(newLocale==null) {
            return context;
        }

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        Context newContext = context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(newLocale);
            newContext = context.createConfigurationContext(config);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(newLocale);
        } else {
            config.locale = newLocale;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return newContext;
    }

    public LocaleInfo getLocaleInfo() {

        if(!initialized) {
            logDebug(StringCipher.decrypt(""));
            return LocaleInfo.DEFAULT;
        }


        String localeTag = prefs.getString(prefsKey, null);
        LocaleInfo localeInfo = TextUtils.isEmpty(localeTag) ? LocaleInfo.DEFAULT : new LocaleInfo(localeTag);

        if(localeInfo == null) {
            localeInfo = LocaleInfo.DEFAULT;
        }

        logDebug(StringCipher.decrypt("")+ localeTag + StringCipher.decrypt("")
                + (localeInfo == null ? StringCipher.decrypt("") : localeInfo.getLanguageCode()));

        return localeInfo;
    }

    public void updateLocale(@NonNull Context context, String newLocaleTag) {

        if(!initialized) {
            logDebug(StringCipher.decrypt(""));
            return;
        }

        if(TextUtils.isEmpty(newLocaleTag)) {
            return;
        }

        LocaleInfo newLocale = new LocaleInfo(newLocaleTag);
        this.setLocale(context, newLocale);
    }

    public final void initPrefs(@NonNull Context context, @Nullable LocaleInfo inLocale) {

        if(initialized) {
            return;
        }

        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        initialized = true;

        LocaleInfo locale = getLocaleInfo();

        logDebug(StringCipher.decrypt("")+(locale == null ? StringCipher.decrypt("") : locale.getLanguageCode())
                + StringCipher.decrypt("")+ (inLocale == null ? StringCipher.decrypt("") : inLocale.getLanguageCode()));

        if (locale == null || locale.isUsingDefault()) {

            logDebug(StringCipher.decrypt(""));

            if (inLocale == null) {
                inLocale = LocaleInfo.DEFAULT;
                logDebug(StringCipher.decrypt(""));
            }
            saveLocale(inLocale);
        } else {
            logDebug(StringCipher.decrypt("")+(locale == null ? StringCipher.decrypt("") : locale.getLanguageCode()));
            saveLocale(locale);
        }

        applyLocale(context);
    }



    public final void logDebug(String message) {
        if(DebugLog.isEnabled()) {
            DebugLog.logDebug(logTag, message);
        }
    }

    public final void saveLocale(@Nullable LocaleInfo locale) {
        String log;

        if (locale == null) {
            log = StringCipher.decrypt("");
        }
        else if(!locale.isUsingDefault()) {
            prefs.edit()
                    .putString(prefsKey, locale.getLanguageCode())
                    .apply();
            log = StringCipher.decrypt("")+(locale == null ? StringCipher.decrypt("") : locale.getLanguageCode())
                    +StringCipher.decrypt("");
        }
        else {
            prefs.edit()
                    .remove(prefsKey)
                    .apply();
            log = StringCipher.decrypt("");
        }

        logDebug(StringCipher.decrypt("") + log);
    }

    public void setLocale(@Nullable Context context, @Nullable LocaleInfo locale) {

        if(!initialized) {
            logDebug(StringCipher.decrypt(""));
            return;
        }

        saveLocale(locale);

        if (context != null) {
            try {
                applyLocale(context);
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
