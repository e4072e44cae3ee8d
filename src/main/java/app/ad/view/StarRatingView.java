package app.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StarRatingView extends LinearLayout {
    public static final int STARS = 5;
    private static final int LIT = Color.parseColor("#FFFFC107");
    private static final int UNLIT = Color.parseColor("#FFBDBDBD");

    /**
     * Each star is a U+2605 glyph whose text size in pixels equals starHeight, so starWidth only
     * sets its box. All stars start unlit.
     */
    public StarRatingView(Context context, int starWidth, int starHeight) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setGravity(Gravity.CENTER);
            star.setIncludeFontPadding(false);
            star.setTextSize(TypedValue.COMPLEX_UNIT_PX, starHeight);
            star.setTextColor(UNLIT);
            addView(star, new LayoutParams(starWidth, starHeight));
        }
    }

    public void setRateScore(float rating) {
        // Whole stars only, rounded half up and clamped to 0..5. For example, 3.5 lights 4, 3.49
        // lights 3, 7 lights 5, and -2 or NaN lights none.
        int lit = Math.max(0, Math.min(STARS, Math.round(rating)));
        // Relies on the constructor having added exactly STARS children.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < lit ? LIT : UNLIT);
        }
    }
}
