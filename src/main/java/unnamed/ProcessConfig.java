package unnamed;

/** The setting "analytic_process" names the ":suffix" process that runs the analytic uploads; empty: the main process. */
public class ProcessConfig {
    static final String KEY_PROCESS = "analytic_process";

    private final AppHost host;

    public ProcessConfig(AppHost host) {
        this.host = host;
    }

    public String getProcessName() {
        // An empty string is the default and stands for the main process.
        return host.getPreferences().getString(KEY_PROCESS, "");
    }
}
