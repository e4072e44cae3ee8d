package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the view of a view-based ad (a banner or an open ad) until it is released.
 */
public class AdViewHolder {
    private View view;

    public AdViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Takes the view off the screen and lets it go. */
    public void release() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
