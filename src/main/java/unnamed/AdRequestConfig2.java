package unnamed;

/**
 * Only getters, so implementations supply every value and this interface sets none.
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
