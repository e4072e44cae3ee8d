package unnamed;

/**
 * How a Bigo media view lays out its image or video: level 1 fits, 2 crops, 3 fits the full width, 4 fits the
 * whole view.
 */
public class AdStyle {
    public final int level;

    private AdStyle(int level) {
        this.level = level;
    }

    /** The style of a creative's style type. */
    public static AdStyle fromType(int type) {
        return new AdStyle(type);
    }
}
