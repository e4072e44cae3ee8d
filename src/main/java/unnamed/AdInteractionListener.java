package unnamed;

import android.graphics.Point;

import sg.bigo.ads.api.core.c53n;

public interface AdInteractionListener {
    void onClosed();

    void onShown();

    void onFailed(String error);

    void onClick(Point origin, c53n placementId);
}
