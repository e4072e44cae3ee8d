package unnamed;

/**
 * The device and app facts the analytic host attaches to its events (DeviceInfoCollector).
 */
public interface DeviceInfoProvider {
    int getActiveDays();

    int getVersionCode();

    String getVersionName();

    TypedParams getParams();

    boolean isUpdated();

    int getUsageDays();
}
