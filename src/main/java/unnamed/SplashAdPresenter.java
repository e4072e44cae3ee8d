package unnamed;

import android.view.View;

public class SplashAdPresenter extends NativeLayoutRenderer<SplashAdRequest, SplashAdData> {

    @Override
    public void release() {
        if (parent != null) {
            parent.removeAllViews();
        }
        super.release();
    }

    @Override
    protected void inflateContent() {
        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
            adData.show(parent);
        }
    }
}
