/*
 * Shared state for one statistics session. The application context and the private "pangu_stat"
 * preferences are set when it is built. The device info list, reporter and config are each built
 * on the first call to their getter and reused after that. The other public fields start null and
 * are filled in by the code that owns them.
 */
package app.stat;

import app.stat.lifecycle.ActivityFilter;
import app.stat.lifecycle.KeepAlive;
import app.stats.report.ReportBackoff;
import app.stats.report.ReportSettings;
import app.stats.report.ReportTypeSets;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.ParamsFillerList;
import unnamed.AdRequestHolder;
import unnamed.StatAppInfo;
import unnamed.DefaultReporter;
import unnamed.EmptyHolder;
import unnamed.PrefsConfig;
import unnamed.Reporter;
import unnamed.StatConfig;

public class StatContext {

    public ParamsFillerList deviceInfo;
    public Context appContext;
    public SharedPreferences prefs;
    public AdRequestHolder storage;
    public ReportSettings reportSettings;
    public KeepAlive keepAlive;

    public StatConfig config;
    public DefaultReporter reporter;

    public ReportTypeSets reportTypeSets;
    public ActivityFilter activityFilter;
    public EmptyHolder pushService;
    public StatAppInfo appInfo;
    public ReportBackoff reportBackoff;

    public StatContext(Context context) {
        // Holding the application context rather than the given one means this object never keeps
        // an Activity alive.
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences("pangu_stat", Context.MODE_PRIVATE);
    }

    public ParamsFillerList getDeviceInfo() {
        // These lazy getters pass this context to the new object, so every helper they build reads
        // the same prefs and appContext.
        if (deviceInfo == null) {
            deviceInfo = new ParamsFillerList(this);
        }
        return deviceInfo;
    }

    public Reporter getReporter() {
        if (reporter == null) {
            reporter = new DefaultReporter(this);
        }
        return reporter;
    }

    public StatConfig getConfig() {
        if (config == null) {
            config = new PrefsConfig(this);
        }
        return config;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public Context getAppContext() {
        return appContext;
    }
}
