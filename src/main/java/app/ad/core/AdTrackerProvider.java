package app.ad.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;
import java.util.UUID;

import unnamed.SdkManager;

/**
 * The Pangu SDK's service locator, with the members the stat module calls: the SDK manager, and the
 * device facts its events carry.
 */
public final class AdTrackerProvider {
    private static SdkManager sdkManager;

    private AdTrackerProvider() {
    }

    public static synchronized SdkManager getInstance() {
        if (sdkManager == null) {
            sdkManager = new SdkManager();
        }
        return sdkManager;
    }

    public static SdkManager getSdkManager() {
        return getInstance();
    }

    /**
     * OpenRTB connection type of the active network: 0 none or unknown, 1 ethernet, 2 wifi, 3 cellular.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            default:
                return 0;
        }
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A random id made on first call and kept in the SDK's preferences. */
    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pangu_sdk", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getCountry(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale == null ? "" : locale.getCountry();
    }
}
