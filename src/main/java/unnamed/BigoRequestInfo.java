package unnamed;

/** What a Bigo request reports about the device, the app and the request's settings (DeviceInfo gives it). */
public interface BigoRequestInfo {
    /**
     * Getters only, with no setters, so the values are fixed by whoever implements the interface.
     */
    int getSlotIndex();

    boolean isEnabled();

    long getTimestamp();

    long getDuration();

    int getAdType();

    String getSessionKey();

    long getStartTime();

    String getPlacementId();

    String getCreativeId();

    String getAppId();

    String getTitle();

    String getBody();

    String getIconUrl();

    String getCountryCode();

    int getWidth();

    String getLabel();

    String getSubtitle();

    boolean isClickable();

    String getImageUrl();

    String getCallToAction();

    String getAdvertiser();

    String getDescription();

    String getLandingUrl();

    String getCategory();

    String getNetworkName();

    String getSource();

    String getVideoUrl();

    int getHeight();

    String getPackageName();

    String getVersionName();

    String getRegion();

    int getPriority();

    int getRank();

    String getTrackingUrl();

    long getExpireTime();

    String getSignature();

    String getToken();

    String getExtra();

    String getChannel();

    String getVendor();

    String getLocale();

    String getDeviceId();

    long getCreateTime();
}
