package unnamed;

import androidx.annotation.ColorInt;

class ThemeAttributes {
    int width, height, radius, alpha, gravity, strokeWidth, margin, index;
    @ColorInt int[] colors;
    boolean autoHide, hasShadow;
}
