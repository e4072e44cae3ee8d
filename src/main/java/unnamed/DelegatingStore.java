package unnamed;

public class DelegatingStore implements Preferences {
    private PrefsStore cache;
    private AppHost source;

    public DelegatingStore(AppHost host) {
        source = host;
    }

    @Override
    public int getInt(String key, int defValue) {
        return getDelegate().getInt(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return getDelegate().getString(key, defValue);
    }

    @Override
    public boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public String getLabel() {
        return getDelegate().getLabel();
    }

    public PrefsStore getDelegate() {
        if (null == cache) {
            cache = new PrefsStore(source);
        }
        return cache;
    }
}
