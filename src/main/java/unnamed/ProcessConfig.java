package unnamed;

/**
 * Which process runs the analytic uploads: the setting "analytic_process" names a ":suffix" process
 * of the app; empty means the main process.
 */
public class ProcessConfig {
    static final String KEY_PROCESS = "analytic_process";

    private final AppHost host;

    public ProcessConfig(AppHost host) {
        this.host = host;
    }

    public String getProcessName() {
        return host.getPreferences().getString(KEY_PROCESS, "");
    }
}
