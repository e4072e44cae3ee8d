package unnamed;

/** A network loader's position in the placement's waterfall; the loaded AdSession keeps it as its slot index. */
public class WaterfallPosition {
    /**
     * Any int is kept as given; nothing checks it against the waterfall's length.
     */
    private final int value;

    public WaterfallPosition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
