package unnamed;

import android.content.Context;

/** Base of the attribution sources (Adjust, the Play install referrer): stores what they report in AdjustReporter. */
public class BaseInitializer {
    protected Context appContext;

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void initAdjust(Context context) {
        init(context);
    }

    /** The flags are the channel classes the source put the install in; the first one set becomes the mode. */
    public void trackAttribution(boolean channel0, boolean channel1, boolean channel2, boolean channel3,
                                 boolean channel4, boolean channel5, boolean channel6, boolean channel7,
                                 String campaign, String network, String field2, String field3,
                                 String creative, String creativeName, String adgroup, String adgroupName,
                                 String field8, String clickLabel) {
        boolean[] channels = {channel0, channel1, channel2, channel3, channel4, channel5, channel6, channel7};
        String mode = "";
        for (int i = 0; i < channels.length; i++) {
            if (channels[i]) {
                mode = String.valueOf(i);
                break;
            }
        }
        AdjustReporter store = AdjustReporter.getInstance(appContext);
        store.setAppId(network);
        store.setAppToken(campaign);
        store.setEnvironment(adgroup);
        store.setLogLevel(creative);
        store.setUserAgent(clickLabel);
        store.setRegion(adgroupName);
        store.setLocale(creativeName);
        store.setSessionId(field2);
        store.setPushToken(field3);
        store.setExtraId(field8);
        store.setMode(mode);
        store.flush();
        DebugLog.logDebug("BaseInitializer", "attribution " + network + " mode " + mode);
    }
}
