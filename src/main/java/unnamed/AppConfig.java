package unnamed;

/**
 * The Pangu SDK's app settings: the app id it was started with.
 */
public class AppConfig {
    public String appId;

    public String getAppId() {
        return appId;
    }
}
