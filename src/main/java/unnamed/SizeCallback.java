package unnamed;

import com.android.tools.views.SizeChangeWapView;

public interface SizeCallback {

    /**
     * Called with a tag when the ad view's size changes.
     */
    void onAdSizeChanged(String tag, SizeChangeWapView view);
}
