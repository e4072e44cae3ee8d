package unnamed;

public final class FlagTask implements Runnable {
    final AdConfig2 adConfig;
    final boolean enabled;

    public FlagTask(AdConfig2 adConfig, boolean enabled) {
        this.adConfig = adConfig;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        adConfig.applyFlag(this.enabled);
    }
}
