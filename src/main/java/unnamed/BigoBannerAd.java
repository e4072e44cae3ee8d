/*
 * A banner binder that passes the given ad object straight to BaseBinder.
 */
package unnamed;

import androidx.annotation.NonNull;

import sg.bigo.ads.api.a_2;

public final class BigoBannerAd extends BaseBinder {
    public BigoBannerAd(@NonNull a_2<?> bigoAd) {
        super(bigoAd);
    }
}
