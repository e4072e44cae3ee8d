package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.melbelio.im.channel.StringDecoder;

import org.json.JSONObject;

public class AdjustTracker extends BaseInitializer implements OnAttributionChangedListener {

    private static final String split1 = StringDecoder.decode("");
    private static final String split2 = StringDecoder.decode("");
    private String appToken;
    private String channel;
    private AppConfigManager config;
    private Context appContext;

    private static final AdjustTracker INSTANCE;

    static {
        INSTANCE = new AdjustTracker();
    }

    private AdjustTracker() {

    }

    private String[] splitCampaign(String campaign) {
        String[] result = {campaign, ""};
        if (TextUtils.isEmpty(campaign)) {
            return result;
        }

        if (!campaign.contains(split1)) {
            return result;
        }

        int first = campaign.indexOf(split1);

        int second = campaign.indexOf(split2);
        if (second < first) {
            second = campaign.length() - 1;
        }
        try {
            result[0] = campaign.substring(0, first).trim();
            result[1] = campaign.substring(first + 1, second).trim();
        } catch (Exception ignored) {

        }
        return result;
    }

    public static AdjustTracker getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public void initAdjust(Context context) {
        super.initAdjust(context);

        appContext = context.getApplicationContext();
        config = AppConfigManager.getInstance(context);

        JSONObject channel = ConfigLoader.loadDefaultConfig(appContext).optJSONObject(StringDecoder.decode(""));

        if (null != channel) {
            appToken = channel.optString(StringDecoder.decode(""));
            this.channel = channel.optString(StringDecoder.decode(""));
        }

        if (null == appToken) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        AdjustConfig adjustConfig = new AdjustConfig(appContext
                , appToken, DebugLog.isEnabled() ? StringDecoder.decode("") : StringDecoder.decode(""));
        adjustConfig.setLogLevel(DebugLog.isEnabled() ? LogLevel.VERBOSE : LogLevel.SUPRESS);

        adjustConfig.setOnAttributionChangedListener(this);
        //上报
        adjustConfig.setSendInBackground(true);

        adjustConfig.setUrlStrategy(StringDecoder.decode(""));

        Adjust.onCreate(adjustConfig);

        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

    }

    //Adjust 回调方法
    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        DebugLog.logWarn(StringDecoder.decode(""), StringDecoder.decode(""));

        if (null == attribution) {
            EventReporter.sendSession();
            return;
        }

        //已有归因数据
        String result = attribution.toString();
        DebugLog.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + result);

        AdjustReporter.getInstance(appContext).setAdid(Adjust.getAdid());

        if (config.isEnabled()) {
            EventReporter.sendEvent(attribution.toString());
            return;
        }

        String trackerToken = attribution.trackerToken;
        String trackerName = attribution.trackerName;
        String network = attribution.network;

        String campaign = splitCampaign(attribution.campaign)[0];
        if (!TextUtils.isEmpty(campaign)
                && (campaign.startsWith(StringDecoder.decode("")) || campaign.startsWith(StringDecoder.decode("")))
        ) {
            campaign = campaign.replaceFirst(StringDecoder.decode(""), StringDecoder.decode("")).replaceFirst(StringDecoder.decode(""), StringDecoder.decode(""));
        }


        String[] group = splitCampaign(attribution.adgroup);
        String adgroup = group[0];
        String adgroupName = group[1];

        String[] creativeTouple = splitCampaign(attribution.creative);
        String creative = creativeTouple[0];
        String creativeName = creativeTouple[1];

        String creative1 = attribution.creative;

        String clickLabel = attribution.clickLabel;

        String adid = attribution.adid;

        String characters = network == null ? "" : network;

        boolean inNetworkList = false;

        for (String target : networkNames) {
            if (target.equalsIgnoreCase(characters)) {
                inNetworkList = true;
                break;
            }
        }

        boolean matchesNetworkKeyword = (!inNetworkList) && characters.toLowerCase().contains(StringDecoder.decode("").toLowerCase());

        boolean matchesAltKeywords = (!inNetworkList) && !matchesNetworkKeyword && (characters.toLowerCase().contains(StringDecoder.decode("").toLowerCase()) || characters.toLowerCase().contains(StringDecoder.decode("").toLowerCase()));


        boolean inSecondaryList = false;
        if (!(inNetworkList || matchesNetworkKeyword || matchesAltKeywords)) {
            for (String valueLabel : secondaryNetworkNames) {
                if (valueLabel.equalsIgnoreCase(characters)) {
                    inSecondaryList = true;
                    break;
                }
            }
        }

        boolean equalsNamedNetwork = false;
        if (!(inNetworkList || matchesNetworkKeyword || matchesAltKeywords || inSecondaryList)) {
            equalsNamedNetwork = StringDecoder.decode("").equalsIgnoreCase(characters);
        }

        boolean equalsOtherNetwork = false;

        if (!(inNetworkList || matchesNetworkKeyword || matchesAltKeywords || inSecondaryList || equalsNamedNetwork || equalsOtherNetwork)) {
            equalsOtherNetwork = StringDecoder.decode("").equalsIgnoreCase(characters);
        }

        trackAttribution(inNetworkList, matchesAltKeywords, matchesNetworkKeyword, inSecondaryList, equalsNamedNetwork, false, false, equalsOtherNetwork, campaign, characters, "", "", creative, creativeName, adgroup, adgroupName, "", clickLabel);
        EventReporter.track(appContext, attribution.toString());

    }

    private static String[] networkNames;
    private static String[] secondaryNetworkNames;


    static {
        networkNames = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };

        secondaryNetworkNames = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
    }

    private final static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }


        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

    }
}
