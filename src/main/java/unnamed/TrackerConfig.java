package unnamed;

/** The analytic host's configuration: lifecycle tracking on, the device info as every event's parameters. */
public class TrackerConfig {
    /** Version of this analytic configuration, sent with the device parameters. */
    static final int VERSION = 1;

    private final AppHost host;

    public TrackerConfig(AppHost host) {
        this.host = host;
    }

    public boolean isLifecycleTrackingEnabled() {
        return true;
    }

    public int getVersion() {
        return VERSION;
    }

    public String getValue() {
        return String.valueOf(VERSION);
    }

    public TypedParams getParams() {
        return host.getDeviceInfo().getParams();
    }
}
