package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewState extends AdViewHolder2<ViewPresenter, AdViewHolder> {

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
