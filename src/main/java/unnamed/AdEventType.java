package unnamed;

/** A network loader's position in the placement's waterfall; the loaded AdSession keeps it as its slot index. */
public class AdEventType {
    private final int value;

    public AdEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
