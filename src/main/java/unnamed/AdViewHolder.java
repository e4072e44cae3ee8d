package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AdViewHolder {
    private View view;

    public AdViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void release() {
        // Detaches the view from any ViewGroup parent. A second call does nothing, because view is
        // then null.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
