package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushManager {

    public static final String TAG = AdStringDecoder.decode("");
    public static String primaryKey = AdStringDecoder.decode("");
    public static String secondaryKey = AdStringDecoder.decode("");
    private static volatile PushManager instance;
    private static boolean initialized = false;
    Context appContext;
    Tracker primaryCounter;
    Tracker secondaryCounter;
    Map<Integer, String> lastNames = new HashMap<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void resetBadge(int adSlot, String serverKey) {
        if (primaryKey.equals(serverKey)) {
            primaryCounter.reset(adSlot);
        } else if (secondaryKey.equals(serverKey)) {
            secondaryCounter.reset(adSlot);
        }
    }

    public void init(Context context) {
        if (initialized) {
            return;
        }
        this.appContext = context.getApplicationContext();
        primaryCounter = new CountThresholdTracker(appContext);
        secondaryCounter = new StatCounter(appContext);
        if (DebugLog.isEnabled()) {
            String primary = FileConfigStore.getValue(AdStringDecoder.decode(""));
            if (!TextUtils.isEmpty(primary)) {
                primaryKey = primary;
                DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), primary));
            }
            String secondary = FileConfigStore.getValue(AdStringDecoder.decode(""));
            if (!TextUtils.isEmpty(secondary)) {
                secondaryKey = secondary;
                DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), secondary));
            }
        }
        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),
                primaryKey, secondaryKey));

        initialized = true;
    }

    public void syncNames(int key, AdContainer adContainer) {
        String name = resolveName(key);
        if (!TextUtils.isEmpty(name)) {
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), name));
            List<WaterfallItem> infoList = adContainer.getAds();
            DebugLog.logDebug(TAG, AdStringDecoder.decode("") + infoList);
            for (WaterfallItem pageinfo : infoList) {
                if (pageinfo.getStyle().isMax()) {
                    String oldName = pageinfo.getDescription();
                    if (TextUtils.equals(oldName, name)) {
                        continue;
                    }
                    pageinfo.setDescription(name);
                    if (TextUtils.isEmpty(lastNames.get(key))) {
                        lastNames.put(key, oldName);
                    }
                }
            }
            DebugLog.logDebug(TAG, AdStringDecoder.decode("") + infoList);
        } else {
            DebugLog.logDebug(TAG, AdStringDecoder.decode(""));
            for (WaterfallItem pageinfo : adContainer.getAds()) {
                if (pageinfo.getStyle().isMax()) {
                    String oldName = pageinfo.getDescription();
                    String prev = lastNames.get(key);
                    if (!TextUtils.isEmpty(prev) && !TextUtils.equals(prev, oldName)) {
                        pageinfo.setDescription(prev);
                    }
                }
            }
        }
    }

    private String resolveName(int id) {
        ThresholdConfig config = SdkCore.getInstance().getItemByCode(id, ThresholdConfig.class);
        boolean primaryHit = primaryCounter.track(id) != 0;
        String name = "";
        if (!secondaryCounter.isAvailable()) {
            if (primaryHit) {
                name = config.primaryText;
                DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),name));
            }
            return name;
        }
        boolean secondaryHit = secondaryCounter.track(id) != 0;
        if (primaryHit && secondaryHit) {
            name = config.bothText;
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),name));
        } else if (primaryHit) {
            name = config.primaryText;
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),name));
        } else if (secondaryHit) {
            name = config.secondaryText;
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),name));
        } else {
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode("")));
        }
        return name;
    }

    public void setBadge(int adSlot, String serverKey) {
        if (primaryKey.equals(serverKey)) {
            primaryCounter.increment(adSlot);
        } else if (secondaryKey.equals(serverKey)) {
            secondaryCounter.increment(adSlot);
        }
    }

}
