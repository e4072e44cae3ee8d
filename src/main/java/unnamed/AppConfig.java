package unnamed;

public class AppConfig {
    public String appId;

    public String getAppId() {
        return appId;
    }
}
