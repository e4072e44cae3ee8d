package unnamed;

/** How a Bigo media view lays out its media: level 1 fits, 2 crops, 3 fits the full width, 4 the whole view. */
public class AdStyle {
    public final int level;

    private AdStyle(int level) {
        this.level = level;
    }

    /**
     * Any int is accepted; values outside 1 to 4 are kept as given.
     */
    public static AdStyle fromType(int type) {
        return new AdStyle(type);
    }
}
