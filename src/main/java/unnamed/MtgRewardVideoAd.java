package unnamed;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.melbelio.im.ad.AdStringDecoder;

public class MtgRewardVideoAd {

    MBRewardVideoHandler handler;

    public MtgRewardVideoAd(MBRewardVideoHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns false, after logging, when there is no handler. Returns true once show has been
     * requested, not when playback starts.
     */
    public boolean show(){
        if(handler != null){
            handler.show(AdStringDecoder.decode(""));
            return true;
        }else{
            DebugLog.logError(AdStringDecoder.decode(""),AdStringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Does nothing without a handler.
     */
    public void clearCache(){
        if(handler != null){
            handler.clearVideoCache();
        }
    }
}
