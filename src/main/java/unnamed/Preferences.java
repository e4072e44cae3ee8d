package unnamed;

public interface Preferences {
    String getLabel();
    String getString(String key, String defaultValue);
    int getInt(String key, int defaultValue);
    boolean isEnabled();
}
