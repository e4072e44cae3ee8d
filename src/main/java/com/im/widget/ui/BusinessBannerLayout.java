package com.im.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.AdSession;
import unnamed.BannerExposureTracker;
import unnamed.ExposureListener;

/** Counts the shown ad's visible exposure (one check a second) so that a banner seen long enough is reloaded. */
public class BusinessBannerLayout extends BusinessNativeLayout {
    public AdSession currentSession;
    private final BannerExposureTracker tracker = new BannerExposureTracker(this);
    private final ExposureListener exposure = new ExposureListener();

    public BusinessBannerLayout(Context context) {
        super(context);
    }

    public BusinessBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLoadListener(AdSession session) {
        // Binds the tracker to each new session; release clears currentSession again.
        super.setLoadListener(session);
        currentSession = session;
        tracker.onBind(session);
    }

    @Override
    public void onRender() {
        // Runs on every render; reset and release remove the callback again.
        exposure.addCallback(tracker);
        exposure.start();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        tracker.setVisibilityState(changedView, visibility);
    }

    @Override
    public void reset() {
        // Exposure stops before super removes the views.
        exposure.removeCallback(tracker);
        exposure.stop();
        super.reset();
    }

    @Override
    public void release() {
        exposure.removeCallback(tracker);
        exposure.stop();
        // The tracker is released only after exposure has stopped calling it.
        tracker.release();
        currentSession = null;
        super.release();
    }
}
