package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {

    private final int last;
    private final int step;
    private boolean hasMore;
    private int next;

    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean cond = true;
        if (step > 0 ? start > last : start < last) {
            cond = false;
        }

        this.hasMore = cond;
        this.next = this.hasMore ? start : this.last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            } else {
                this.hasMore = false;
            }
        } else {
            this.next += this.step;
        }

        return value;
    }
}
