package unnamed;

public interface Switchable {
    boolean isActive();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void toggle();
}
