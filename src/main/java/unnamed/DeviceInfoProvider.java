package unnamed;

/**
 * Read-only view of the app's version, update state, day counts and common params.
 */
public interface DeviceInfoProvider {
    int getActiveDays();

    int getVersionCode();

    String getVersionName();

    TypedParams getParams();

    boolean isUpdated();

    int getUsageDays();
}
