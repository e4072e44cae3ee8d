package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a view tree for ViewTreeWatcher: every view under a root, and the text a view shows.
 */
final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    /** The root and all views below it, parents before children. */
    static List<View> getAllViews(View root) {
        List<View> views = new ArrayList<>();
        if (root == null) {
            return views;
        }
        views.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(getAllViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    /** The text of a text view (what an input field holds), else "". */
    static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
