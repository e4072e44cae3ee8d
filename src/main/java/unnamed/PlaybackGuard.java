package unnamed;

/** The guard AdMediaView's player wrapper passes before each player call; there is nothing to guard here. */
public final class PlaybackGuard {
    private PlaybackGuard() {
    }

    public static final class Checker {
        private Checker() {
        }

        /**
         * Does nothing; calling it has no effect.
         */
        public static void check() {
        }
    }
}
