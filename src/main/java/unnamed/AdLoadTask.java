package unnamed;

import android.content.Context;

import com.melbelio.im.ad.AdStringDecoder;

public class AdLoadTask implements EventUploader.ResultListener {
    private AdResultListener listener;
    private AdRequestParams requestConfig;

    private AdContainerCache getCacheManager() {
        return AdContainerCache.getInstance();
    }

    public AdLoadTask setListener(AdResultListener listener) {
        this.listener = listener;
        return this;
    }

    private void sendRequest() {
        EventUploader request = new EventUploader(requestConfig.getContext());
        request.setSlotId(requestConfig.getSlotId());
        request.setResultListener(this);
        request.send();
    }

    private AdContainer getCachedAd(int slotId) {
        return getCacheManager().load(slotId);
    }

    public void load(AdRequestParams requestConfig) {
        this.requestConfig = requestConfig;
        Context context = requestConfig.getContext();
        int cacheMinutes = requestConfig.getCacheMinutes();
        int slotId = requestConfig.getSlotId();
        AdContainer cachedAd = null;
        if (requestConfig.getCacheMinutes() > 0) {
            cachedAd = getCachedAd(slotId);

            AdFilter adFilter = requestConfig.getAdFilter();

            if(adFilter != null && adFilter.isBlocked()){
                    notifyError(AdErrorCode.FILTERED);
                    return;
            }
        }


        if(cachedAd != null && !cachedAd.isValid() ){
            notifyError(AdErrorCode.INVALID_CACHE);
            return;
        }


        if (cachedAd != null) {
            DebugLog.logDebug(AdStringDecoder.decode("") + cachedAd.toString());
            notifySuccess(cachedAd);

            if (!cachedAd.isFresh(cacheMinutes) && NetworkUtil.isNetworkAvailable(context)) {
                sendRequest();
            }
        } else {
            if (NetworkUtil.isNetworkAvailable(context)) {
                sendRequest();
            } else {
                notifyError(AdErrorCode.NO_NETWORK);
                DebugLog.logInfo(AdStringDecoder.decode(""),
                        AdStringDecoder.decode("") + slotId+ AdStringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onResult(AdContainer resultBean, String error) {
        if (resultBean == null) {
            notifyError(AdErrorCode.fromError(error));
            DebugLog.logInfo( AdStringDecoder.decode("") + AdErrorCode.fromError(error));
            return;
        }

        if (resultBean.isEmpty() ) {
            notifyError(AdErrorCode.EMPTY_RESULT);
            DebugLog.logInfo(AdStringDecoder.decode("") + AdErrorCode.EMPTY_RESULT);
            return;
        }

        // Cache ad for future retrieval
        getCacheManager().save(resultBean);
        notifySuccess(resultBean);
    }

    private void notifyError(AdErrorCode errorCode) {
        if (this.listener == null) {
            return;
        }

        // Notify the registered ad result listener of the error
        this.listener.onError(errorCode);

        // Release the listener
        this.listener = null;
    }

    private void notifySuccess(AdContainer resultBean) {
        if (this.listener == null) {
            return;
        }

        // Notify the registered ad result listener of the success
        this.listener.onSuccess(resultBean);

        // Release the listener
        this.listener = null;
    }
}
