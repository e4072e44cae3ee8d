package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.utils.TQOJs;
import sg.bigo.ads.common.utils.vV;

/**
 * View工具类.
 */
public final class ViewUtils {

    /**
     * 计算View的可见区域的矩形.
     *
     * @param view The {@link View}.
     * @param rect The {@link Rect}.
     * @return 是否成功计算出可见矩形.
     */
    @NonNull
    public static boolean getVisibleRect(View view, @NonNull Rect rect) {
        if (view == null || !TQOJs.T31(view)) {
            vV.Nk390();
            return false;
        }
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return false;
        }
        return view.getGlobalVisibleRect(rect);
    }
}
