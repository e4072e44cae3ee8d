package unnamed;

public final class IntPair {
    public final int left;
    public final int right;

    /**
     * The constructor is package-private; IntPairsBase.pair builds these.
     */
    IntPair(int left, int right) {
        this.left = left;
        this.right = right;
    }
}
