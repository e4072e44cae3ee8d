package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewState extends NativeLayoutRenderer<ViewPresenter, AdViewHolder> {

    @Override
    protected void inflateContent() {
        View view = adData.getView();
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup target = layout != null ? layout : parent;
        if (target != null) {
            target.addView(view);
        }
    }
}
