package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Calendar;

/**
 * Describes one loader's slot. The chained setters return this. The plain setters (page, tag, sub1
 * to sub4, listener) return nothing and have no getter here.
 */
public class AdSlotInfo {
    private Activity activity;
    private Context context;
    private StyleConfig adConfig;
    private long customTimeout;
    private int slotId;
    /**
     * placementId and extra start as empty strings rather than null, though a setter can still
     * store null.
     */
    private String placementId = "";
    private int platform;
    /**
     * level starts at 1; every other int field starts at 0.
     */
    private int level = 1;
    private int rank;
    private int placeType;
    private int count;
    private int position;
    private int index;
    private int order;
    private String extra = "";
    private int page;
    private String tag;
    private int sub1;
    private int sub2;
    private int sub3;
    private int sub4;
    private AdEventCallback listener;

    public Activity getActivity() {
        return activity;
    }

    public AdSlotInfo setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public AdSlotInfo setContext(Context context) {
        this.context = context;
        return this;
    }

    public StyleConfig getAdConfig() {
        return adConfig;
    }

    public AdSlotInfo setAdConfig(StyleConfig adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    /** The placement's own load timeout in ms; 0 or less means the per-style timeout. */
    public long getCustomTimeout() {
        return customTimeout;
    }

    public AdSlotInfo setCustomTimeout(long customTimeout) {
        this.customTimeout = customTimeout;
        return this;
    }

    public int getSlotId() {
        return slotId;
    }

    public AdSlotInfo setSlotId(int slotId) {
        this.slotId = slotId;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSlotInfo setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /** The ad network (the style's source id). */
    public int getPlatform() {
        return platform;
    }

    public AdSlotInfo setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public AdSlotInfo setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getRank() {
        return rank;
    }

    public AdSlotInfo setRank(int rank) {
        this.rank = rank;
        return this;
    }

    /** The placement key (the placement type the game asks for): the key its listeners are registered under. */
    public int getPlaceType() {
        return placeType;
    }

    public AdSlotInfo setPlaceType(int placeType) {
        this.placeType = placeType;
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdSlotInfo setCount(int count) {
        this.count = count;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public AdSlotInfo setPosition(int position) {
        this.position = position;
        return this;
    }

    /** The index of the waterfall entry (WaterfallItem) the loader runs. */
    public int getIndex() {
        return index;
    }

    public AdSlotInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    /** The number of the waterfall run this loader belongs to. */
    public int getOrder() {
        return order;
    }

    public AdSlotInfo setOrder(int order) {
        this.order = order;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * App id and key are looked up on each call from platform, so they follow later changes to
     * platform or to the shared config.
     */
    public String getAppId() {
        return AdNetworkConfig.getInstance().getAppId(platform);
    }

    public String getAppKey() {
        return AdNetworkConfig.getInstance().getAppKey(platform);
    }

    /** The app id of the loader's network, as the Pangle loader asks for it. */
    public String getExtraB() {
        return getAppId();
    }

    /** Today's number, in days since the epoch in local time: the key of the daily counters. */
    public int getDayIndex() {
        // The zone and DST offsets turn UTC millis into local wall-clock millis before dividing by
        // a day (86,400,000 ms). For example, at UTC+2, 23:30 UTC on day N is 01:30 local, which
        // gives day N+1. The day count stays far inside int range.
        Calendar now = Calendar.getInstance();
        long local = now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET);
        return (int) (local / 86_400_000L);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSub1(int sub1) {
        this.sub1 = sub1;
    }

    public void setSub2(int sub2) {
        this.sub2 = sub2;
    }

    public void setSub3(int sub3) {
        this.sub3 = sub3;
    }

    public void setSub4(int sub4) {
        this.sub4 = sub4;
    }

    public void setListener(AdEventCallback listener) {
        this.listener = listener;
    }

    /** Called when the ad shown from this slot closes; it only logs. */
    public void logClosed() {
        DebugLog.logDebug("AdSlotInfo", "closed " + placementId);
    }
}
