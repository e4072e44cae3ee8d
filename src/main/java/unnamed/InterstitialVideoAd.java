package unnamed;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.melbelio.im.ad.AdStringDecoder;

public  class InterstitialVideoAd {
    MBInterstitialVideoHandler videoHandler;


    public InterstitialVideoAd(MBInterstitialVideoHandler videoHandler) {
        this.videoHandler = videoHandler;
    }

    public boolean show() {
        if (videoHandler != null) {
            videoHandler.show();
            return true;
        } else {
            DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            return false;
        }
    }

    public void clearCache() {
        if (videoHandler != null) {
            videoHandler.clearVideoCache();
        }
    }
}
