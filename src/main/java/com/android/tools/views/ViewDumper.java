package com.android.tools.views;

import android.view.View;
import android.view.ViewGroup;

public class ViewDumper {

    /**
     * One line per view, with children indented two more spaces, for example "FrameLayout id=-1
     * 1080x1920 visibility=0". Sizes read 0x0 before layout.
     */
    public static String dump(ViewGroup view) {
        StringBuilder builder = new StringBuilder();
        dump(view, "", builder);
        return builder.toString();
    }

    private static void dump(View view, String indent, StringBuilder builder) {
        if (view == null) {
            // A null child is printed as "null" rather than skipped.
            builder.append(indent).append("null\n");
            return;
        }
        builder.append(indent).append(view.getClass().getSimpleName())
                .append(" id=").append(view.getId())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append(" visibility=").append(view.getVisibility()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recurses once per nesting level of the view tree.
                dump(group.getChildAt(i), indent + "  ", builder);
            }
        }
    }
}
