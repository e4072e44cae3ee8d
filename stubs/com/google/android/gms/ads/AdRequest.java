// Stand-in for Google Mobile Ads' AdRequest and its Builder: a request carrying the AdInfo (query signal) it was
// built with.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private final AdInfo adInfo;

    private AdRequest(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(adInfo);
        }
    }
}
