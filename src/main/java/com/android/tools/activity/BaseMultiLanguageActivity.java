package com.android.tools.activity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppLocaleManager;

/**
 * activity that re-applies the selected language
 */
public class BaseMultiLanguageActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyLocale(this);

    }

    public final void applyLocale(Context context) {
        try {
            AppLocaleManager.getInstance().applyLocale(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLocale(this);
    }

}
