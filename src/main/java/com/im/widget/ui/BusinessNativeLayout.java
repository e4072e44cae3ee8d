package com.im.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdSession;

public class BusinessNativeLayout extends FrameLayout {
    protected AdSession session;

    public BusinessNativeLayout(Context context) {
        super(context);
    }

    public BusinessNativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    public void onRender() {
    }

    /** The ad session this layout shows. */
    public void setLoadListener(AdSession session) {
        this.session = session;
    }

    /**
     * Removes the views but keeps the session; release does the opposite.
     */
    public void reset() {
        removeAllViews();
    }

    public void release() {
        session = null;
    }
}
