package unnamed;

import android.view.ViewGroup;

public interface AdViewHandler<WP extends AbstractAdRequest> {

    void inflateView(ViewGroup insertedGroup, int initialIndex);

    void bindAd(WP adRequest);

    void show();

    void release();

}
