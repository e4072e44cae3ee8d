package ad.tracking;

import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;

import unnamed.AdResultCode;

/** Called on the download's thread. */
public interface ResponseCallback {
    /**
     * CreativeCacher calls exactly one of these per download.
     */
    void onFailure(AdData ad, CacheRequest request, AdResultCode error);

    void onSuccess(AdData ad, CacheRequest request);
}
