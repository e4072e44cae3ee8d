package app.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CommentCountView extends AppCompatTextView {
    public CommentCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#999999"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * Counts from 10,000 show in thousands with one decimal, and counts from 1,000,000 show in
     * millions. For example, 9,999 gives "9,999 reviews", 12,345 gives "12.3K reviews" and
     * 2,500,000 gives "2.5M reviews". Locale.US fixes the separators whatever the device locale.
     */
    public void setComments(long comments) {
        String count;
        if (comments >= 1_000_000L) {
            count = String.format(Locale.US, "%.1fM", comments / 1_000_000d);
        } else if (comments >= 10_000L) {
            count = String.format(Locale.US, "%.1fK", comments / 1_000d);
        } else {
            count = String.format(Locale.US, "%,d", comments);
        }
        setText(count + " reviews");
    }
}
