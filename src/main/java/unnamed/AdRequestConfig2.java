package unnamed;

/**
 * The request settings a Bigo DeviceInfo reports with the device: tokens, app id, location, landing url, app
 * version and device id.
 */
public interface AdRequestConfig2 {
    TokenInfo getPrimaryTokenInfo();

    TokenInfo getSecondaryTokenInfo();

    String getAppId();

    LocationInfo getLocationInfo();

    String getLandingUrl();

    String getVersionName();

    String getDeviceId();
}
