package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;
import com.melbelio.im.channel.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    private static EventBuilder createRequest(String event) {
        Event evt = EventTracker.getInstance().startNormalEvent(event);
        evt.put(StringDecoder.decode(""), AdjustReporter.forToken(AppSettings.getInstance().getToken()).getValue());
        return (EventBuilder) evt;
    }

    public static void flushQueue() {
        try {
            EventTracker.getInstance().getHost().getEventQueue().flushQueue();
        } catch (Exception e) {
        }
    }

    public static void track(Context context, String event) {
        AppInfo.getIdAsync(context, advertisingId -> trackAdEvent(event, context, advertisingId));
    }

    public static void sendSession() {
        Event evt = EventTracker.getInstance().startNormalEvent(StringDecoder.decode(""));
        evt.put(StringDecoder.decode(""), AdjustReporter.forToken(AppSettings.getInstance().getToken()).getValue());
        ((EventBuilder) evt).send();
    }

    public static void sendEvent(String event) {
        Event evt = EventTracker.getInstance().startNormalEvent(StringDecoder.decode(""));
        evt.put(StringDecoder.decode(""), event);
        evt.put(StringDecoder.decode(""), AdjustReporter.forToken(AppSettings.getInstance().getToken()).getValue());
        ((EventBuilder) evt).send();
    }

    private static void trackAdEvent(String event, Context context, String advertisingId) {
        long diffTime = Math.abs(System.currentTimeMillis() - AppSettings.getInstance().getLastTimestamp());
        long tTime = Math.min(diffTime, 3600000L);
        Event ev = createRequest(StringDecoder.decode(""));
        ev.put(StringDecoder.decode(""), event);
        ev.put(StringDecoder.decode(""), advertisingId);
        ev.put(StringDecoder.decode(""), tTime);
        ((EventBuilder) ev).send();
        if (AppSettings.isAppsFlyerEnabled()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(StringDecoder.decode(""), event);
            eventValue.put(StringDecoder.decode(""), advertisingId);
            AppsFlyerLib.getInstance().logEvent(context, StringDecoder.decode(""), eventValue);
        }
        if (AppSettings.isAdjustEnabled()) {
            String chanel = AdjustTracker.getInstance().getChannel();
            if (!TextUtils.isEmpty(chanel)) {
                AdjustEvent adjustEvent = new AdjustEvent(chanel);
                adjustEvent.addCallbackParameter(StringDecoder.decode(""), event);
                adjustEvent.addCallbackParameter(StringDecoder.decode(""), advertisingId);
                Adjust.trackEvent(adjustEvent);
            }
        }
    }
}
