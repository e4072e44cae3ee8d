package com.android.tools.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FullscreenDialog extends Dialog {

    public FullscreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * this method hide system ui
     *
     * @param visibility new system ui visibility
     */
    private void hideSystemUi(int visibility) {
        applyFullscreenFlags(getWindow());
    }

    /**
     * apply full screen flags
     *
     * @param window
     */
    public static void applyFullscreenFlags(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    public Activity getActivity() {

        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            Context base = wrapper.getBaseContext();
            if (base != null && base instanceof Activity) {
                return (Activity) base;
            }
        }
        return null;
    }

    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void dismiss() {
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void show() {
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }

        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);

        // 添加全屏模式的flag
        if (isImmersiveEnabled()) {
            try {

                FullscreenDialog.applyFullscreenFlags(getWindow());
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(visibility));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
