package unnamed;

public final class DefaultFlagTask implements Runnable {
    final AdConfig2 adConfig;
    final boolean enabled = false;

    public DefaultFlagTask(AdConfig2 adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public final void run() {
        adConfig.resetFlag(enabled);
    }
}
