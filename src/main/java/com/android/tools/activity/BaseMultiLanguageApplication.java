package com.android.tools.activity;

import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import unnamed.AdManager;
import unnamed.AdjustTracker;
import unnamed.AppLifecycleManager;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.EventTracker;
import unnamed.InstallReferrerTracker;
import unnamed.ProcessChecker;
import unnamed.PushManager;
import unnamed.RemoteConfigManager;
import unnamed.AppLocaleManager;

/***
 * application that applies the selected language in the main process
 */
public class BaseMultiLanguageApplication extends MultiDexApplication {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ProcessChecker.isMainProcess(getApplicationContext())) {
            try {
                AppLocaleManager.getInstance().applyLocale(getApplicationContext());
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ProcessChecker.isMainProcess(this)) {
            try {
                AppLifecycleManager.getInstance().attachContext(this);
                AppLocaleManager.getInstance();
                EventTracker.install(this);
                app.stat.Registry.init(this);
            } catch (Throwable ignore) {
            }
            try {
                AdManager.getInstance().init(this);
            } catch (Throwable ignore) {
            }
            try {
                CrashHandler.getInstance().install(this);
            } catch (Throwable ignore) {
            }
            try {
                CrashReporter.getInstance().initCrash(this);
            } catch (Throwable ignore) {
            }
            try {
                AdjustTracker.getInstance().initAdjust(this);
            } catch (Throwable ignore) {
            }
            try {
                InstallReferrerTracker.getInstance().init(this);
            } catch (Throwable ignore) {
            }
            try {
                PushManager.getInstance().init(this);
            } catch (Throwable ignore) {
            }
            try {
                RemoteConfigManager.getInstance().init(this);
            } catch (Throwable ignore) {
            }
        }
    }
}
