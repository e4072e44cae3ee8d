package unnamed;

/** 整数区间 [start, end] */
public final class IntSpan {
    public final int start;
    public final int end;

    /**
     * There is no check that start <= end.
     */
    IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
