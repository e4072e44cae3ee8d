package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.melbelio.im.ad.AdStringDecoder;

public class FacebookLogger {
    public static void logEvent(Activity activity,String eventName){
        AppEventsLogger.newLogger(activity).logEvent(AdStringDecoder.decode(""),buildParams(eventName));
    }

    public static void logRevenue(Activity activity,String revenue){
        AppEventsLogger.newLogger(activity).logEvent(AdStringDecoder.decode(""),buildParams(revenue));
    }

    private static Bundle buildParams(String key){
        if(key.contains(AdStringDecoder.decode(""))){
            key = AdStringDecoder.decode("");
        }else if(key.contains(AdStringDecoder.decode("")) || key.contains(AdStringDecoder.decode(""))){
            key = AdStringDecoder.decode("");
        }else if(key.contains(AdStringDecoder.decode(""))){
            key = AdStringDecoder.decode("");
        }else if(key.contains(AdStringDecoder.decode(""))){
            key = AdStringDecoder.decode("");
        }
        Bundle params = new Bundle();
        params.putString(AdStringDecoder.decode(""),key);
        return params;
    }
}
