package unnamed;

import android.view.View;

public class BannerAdPresenter extends NativeLayoutRenderer<ViewHolderWrapper, SplashHandlerWrapper> {

    @Override
    public void release() {
        if (parent != null) {
            parent.removeAllViews();
            parent.setVisibility(View.GONE);
        }
        super.release();
    }

    @Override
    protected void inflateContent() {
        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
            adData.handler.show(parent);
        }
    }
}
