package com.android.tools.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.WrappedAdView;
import unnamed.FrameBuilder;
import unnamed.SizeCallback;

public class SizeChangeWapView extends FrameLayout implements WrappedAdView {

    public ViewGroup adContainer;

    public String adTag;

    public boolean layoutPending;

    public SizeCallback callback;

    public int delayMillis;

    public FrameBuilder frameBuilder;


    public String getAdTag() {
        return adTag;
    }

    @Override
    public ViewGroup getAdView() {
        return adContainer;
    }

    public FrameBuilder getFrameBuilder() {
        return frameBuilder;
    }

    @Override
    public ViewGroup getWapView() {
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            layoutPending = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Handler handler;


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (layoutPending) {
            return;
        }
        layoutPending = true;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutPending = false;

                if (callback != null) {
                    callback.onAdSizeChanged(adTag, SizeChangeWapView.this);
                }
            }
        }, delayMillis);
    }

    protected SizeChangeWapView(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
    }
}
