package com.im.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdSession;

/**
 * The layout a view-based ad is rendered into: it is told when the ad has been rendered, which ad session it
 * shows, and when it is reset or released.
 */
public class BusinessNativeLayout extends FrameLayout {
    protected AdSession session;

    public BusinessNativeLayout(Context context) {
        super(context);
    }

    public BusinessNativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ad's content is in place. */
    public void onRender() {
    }

    /** The ad session this layout shows. */
    public void setLoadListener(AdSession session) {
        this.session = session;
    }

    /** Empties the layout for another ad. */
    public void reset() {
        removeAllViews();
    }

    /** The layout is done with its ad. */
    public void release() {
        session = null;
    }
}
