package com.android.tools.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppLocaleManager;

public class LocaleDialog extends FullscreenDialog {
    public LocaleDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        applyLocale(getContext());
    }



    public final void applyLocale(Context context) {
        try {
            AppLocaleManager.getInstance().applyLocale(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
