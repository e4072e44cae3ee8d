package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BaseBinder {
    protected final sg.bigo.ads.api.a_2<?> ad;
    protected final FrameLayout view;

    public BaseBinder(@NonNull sg.bigo.ads.api.a_2<?> ad) {
        this.ad = ad;
        this.view = new FrameLayout(ad.getContext());
    }

    protected void bindView(@NonNull View child) {
        attachView(child);
    }

    protected void attachView(@NonNull View child) {
        if (child.getParent() == null) {
            view.addView(child);
        }
    }

    public boolean hasValidSize(int width, int height) {
        return view.getWidth() >= width && view.getHeight() >= height;
    }

    /** Makes the bound content passive (no own clicks); nothing to do for a plain container. */
    public void a() {
    }
}
