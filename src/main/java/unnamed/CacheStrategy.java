package unnamed;

public final class CacheStrategy {

    public boolean enabled;
    public int level;
    public boolean visible;
    public boolean dismissible;
    public boolean skippable;
    public boolean forced;
    public long timeoutMillis;

    public CacheStrategy() {
        level = 1;
        forced = false;
        visible = false;
        dismissible = false;
        skippable = false;
        timeoutMillis = -1;
        enabled = false;
    }

    public static CacheStrategy fromType(int type) {
        CacheStrategy strategy = new CacheStrategy();
        switch (type) {
            case 3:
                strategy.enabled = true;
                strategy.visible = true;
                strategy.timeoutMillis = 2000;
                strategy.level = 3;
                break;
            case 4:
                strategy.enabled = true;
                strategy.visible = true;
                strategy.forced = true;
                strategy.timeoutMillis = 2000;
                break;
            case 12:
                strategy.enabled = true;
                strategy.visible = true;
                strategy.forced = true;
                strategy.timeoutMillis = 2000;
                strategy.level = 4;
                break;
            default:
                break;
        }
        return strategy;
    }
}
