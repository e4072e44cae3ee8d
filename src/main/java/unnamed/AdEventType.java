package unnamed;

/**
 * Where in the placement's waterfall a network loader runs: its value is the position, which the loaded
 * AdSession keeps as its slot index.
 */
public class AdEventType {
    private final int value;

    public AdEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
