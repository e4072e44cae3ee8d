package unnamed;

public final class IntPairs extends IntPairsBase {
    public static int compare(int a, int b) {
        return IntPairsBase.compare(a, b);
    }

    public static int max(int a, int b) {
        return IntPairsBase.max(a, b);
    }

    public static IntSpan range(int a, int b) {
        return IntPairsBase.range(a, b);
    }

    public static IntPair pair(int left, int right) {
        return IntPairsBase.pair(left, right);
    }
}
