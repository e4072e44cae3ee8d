package unnamed;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.melbelio.im.ad.AdStringDecoder;

public class RewardVideoAdapter2 {

    MBRewardVideoHandler handler;

    public RewardVideoAdapter2(MBRewardVideoHandler mBRewardVideoHandler) {
        handler = mBRewardVideoHandler;
    }

    public boolean show(){
        if(handler != null){
            handler.show(AdStringDecoder.decode(""));
            return true;
        }else{
            DebugLog.logError(AdStringDecoder.decode(""),AdStringDecoder.decode(""));
        }
        return false;
    }

    public void clearCache(){
        if(handler != null){
            handler.clearVideoCache();
        }
    }
}
