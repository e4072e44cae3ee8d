package unnamed;

import com.android.tools.views.SizeChangeWapView;

/***
 * told when an ad wrapper view has changed its size
 */
public interface SizeCallback {

    void onAdSizeChanged(String tag, SizeChangeWapView view);
}
