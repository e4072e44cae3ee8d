package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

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

    static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
