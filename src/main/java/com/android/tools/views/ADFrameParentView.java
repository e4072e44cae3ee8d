package com.android.tools.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.android.etools.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.WrappedAdView;
import unnamed.DebugLog;
import unnamed.StringCipher;

/***
 * placeholder view that positions ad views through a guide line, constraint layout and transition animation
 */
public class ADFrameParentView extends ConstraintLayout {

    public static final long ANIMATION_DURATION = 400;


    public static final String TAG = StringCipher.decrypt("");


    public FrameLayout rootLayout;

    public View guideLine;

    public TransitionSet transition;

    public Map<String, WrappedAdView> adViews = new HashMap<>();

    public ADFrameParentView(Context context) {
        super(context);
    }

    private void insertAdView(WrappedAdView view, String position, AdCallback<WrappedAdView> adCallback) {
        if (view != null) {
            WrappedAdView oldView = adViews.get(position);
            if (oldView != null && oldView.getWapView() != null) {
                adViews.remove(position);
                oldView.getWapView().removeAllViews();
                rootLayout.removeView(oldView.getWapView());
            }
            adViews.put(position, view);
            rootLayout.addView(view.getWapView(), new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

            if (DebugLog.isEnabled()) {
                DebugLog.logDebug(TAG, StringCipher.decrypt("") + position + "  " + ViewDumper.dump(view.getAdView()));
            }

            if (adCallback != null) {
                adCallback.onAdResult(true, view);
            }

        } else {
            if (adCallback != null) {
                adCallback.onAdResult(false, view);
            }
        }
    }

    private void moveAdView(String position, Point point) {
        WrappedAdView view = adViews.get(position);
        if (view == null || view.getWapView() == null) {
            return;
        }

        int[] parentPoint = new int[2];
        getLocationOnScreen(parentPoint);

        int x = point.x - parentPoint[0];
        int y = point.y - parentPoint[1];

        try {

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(ADFrameParentView.this);
            constraintSet.setVerticalBias(guideLine.getId(), y * 1.0f / getHeight());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(ADFrameParentView.this, transition);
            }
            constraintSet.applyTo(ADFrameParentView.this);

        } catch (Exception e) {
            e.printStackTrace();

            rootLayout.layout(x, y, x + view.getWapView().getWidth(), y + view.getWapView().getHeight());
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(TAG, StringCipher.decrypt("") + position + "  " + ViewDumper.dump(view.getAdView()));
        }


    }

    /**
     * remove ad view from main thread
     *
     * @param position   where ad position
     * @param adCallback result call back
     */
    private void removeAdViewInternal(String position, AdCallback<WrappedAdView> adCallback) {
        WrappedAdView removeView = adViews.get(position);
        if (removeView == null || removeView.getWapView() == null) {
            if (adCallback != null) {
                adCallback.onAdResult(true, null);
            }
            return;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(TAG, StringCipher.decrypt("") + position + "  " + ViewDumper.dump(removeView.getAdView()));
        }
        adViews.remove(position);
        rootLayout.removeView(removeView.getWapView());
        if (adCallback != null) {
            adCallback.onAdResult(true, removeView);
        }
        if (removeView != null && removeView.getWapView() != null) {
            removeView.getWapView().removeAllViews();
        }
    }


    /**
     * add ad view to this place holder view
     *
     * @param position   where ad position
     * @param view       ad view getAdView getWapView
     * @param adCallback result call back
     */
    public void addAdView(String position, WrappedAdView view, AdCallback<WrappedAdView> adCallback) {
        post(() -> insertAdView(view, position, adCallback));
    }

    /**
     * frame height
     */
    public int getFrameHeight() {
        return getHeight();
    }

    /**
     * frame width
     */
    public int getFrameWidth() {
        return getWidth();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootLayout != null) {
            return;
        }
        guideLine = new View(getContext());
        guideLine.setId(R.id.ji_game_native_guide_line);
        guideLine.setBackgroundColor(Color.TRANSPARENT);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.height = 1;
        ADFrameParentView.this.addView(guideLine, layoutParams);


        rootLayout = new FrameLayout(getContext());
        rootLayout.setId(R.id.ji_game_native_root);
        ConstraintLayout.LayoutParams rootParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        rootParams.topToBottom = guideLine.getId();
        rootParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        rootParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rootParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        rootParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        ADFrameParentView.this.addView(rootLayout, rootParams);


        transition = new AutoTransition();
        transition.setDuration(ANIMATION_DURATION);

        final ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ADFrameParentView.this.setBackground(d);
        } else {
            ADFrameParentView.this.setBackgroundDrawable(d);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }



    /**
     * on layout ad view
     *
     * @param position        ad position
     * @param parentAbsPoint  absolute screen point to move the ad to
     */
    public void onLayoutAd(String position, Point parentAbsPoint) {
        post(() -> moveAdView(position, parentAbsPoint));
    }

    /**
     * remove ad view
     *
     * @param position   where ad position
     * @param adCallback result call back
     */
    public void removeAdView(String position, AdCallback<WrappedAdView> adCallback) {
        post(() -> removeAdViewInternal(position, adCallback));
    }


}
