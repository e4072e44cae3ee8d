package unnamed;

abstract class IntPairsBase {
    static int compare(int a, int b) {
        // Returns -1, 0 or 1 like Integer.compare; there is no subtraction, so it cannot overflow.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    static int max(int a, int b) {
        return a >= b ? a : b;
    }

    static IntSpan range(int a, int b) {
        return new IntSpan(a, b);
    }

    static IntPair pair(int left, int right) {
        return new IntPair(left, right);
    }
}
