package com.android.tools.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoScaleTextView extends StrokeTextView {

    public boolean autoSizeApplied = false;


    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue
     * @return
     */
    public static int spToPx(Context context, int spValue) {
        try {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                    context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }



    @SuppressLint("RestrictedApi")
    public final void applyAutoScale() {
        if (autoSizeApplied) return;
        autoSizeApplied = true;

        try {
            int maxLines = getMaxLines();
            if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
                setMaxLines(1);
            }
            float original = getTextSize();
            int minTextSize = getAutoSizeMinTextSize();
            int maxTextSize = (int) ((original > 0 ? original : SCALE_SIZE_MAX) * SCALE_SIZE);

            int stepSize = spToPx(getContext(), SCALE_STEP);

            setAutoSizeTextTypeUniformWithConfiguration(minTextSize > 0 ? minTextSize : SCALE_SIZE_MIN,
                    maxTextSize > 0 ? maxTextSize : SCALE_SIZE_MAX,
                    stepSize > 0 ? stepSize : 3,
                    TypedValue.COMPLEX_UNIT_PX);
            setEllipsize(TextUtils.TruncateAt.END);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        applyAutoScale();
    }


    private static final int  SCALE_STEP = 1;
    private static final float SCALE_SIZE = 1.0f;
    private static final int  SCALE_SIZE_MAX = 3;
    private static final int  SCALE_SIZE_MIN = 3;

}
