package com.android.tools.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {

    public Typeface typeface;

    /**
     * apply type face
     * @param ds paint
     * @param newType typeface
     */
    public final void applyTypeface(Paint ds, Typeface newType) {
        // Fakes any style the old typeface had that newType lacks. An old BOLD_ITALIC under a
        // NORMAL newType turns on fake bold and a -0.25 skew. A null old typeface counts as style
        // 0. newType must not be null.
        int oldStyle;
        Typeface old = ds.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        int fake = oldStyle & ~newType.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            ds.setTextSkewX(-0.25f);
        }

        ds.getShader();
        ds.setTypeface(newType);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Measure and draw both apply it, so measured widths match what is drawn. typeface must be
        // set before either one runs.
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    protected CustomTypefaceSpan() {
        // No family name is passed, so the glyphs come only from the typeface field.
        super((String) null);
    }

}
