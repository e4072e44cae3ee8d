package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountersTest {
    // The config item's fields are read under a hidden items key (BaseJsonList), so the limits are handed to the
    // counter directly.
    private static StatCounter counter(int limit, int minutes) {
        StatCounter counter = new StatCounter(RuntimeEnvironment.getApplication());
        counter.limit = limit;
        counter.blockMinutes = minutes;
        return counter;
    }

    // J35: each badge impression counts and starts the slot's time window; inside it the slot is hit (2); the
    // impression that reaches the limit ends the period (1); a click counts a failure.
    @Test
    public void impressionsHitTheWindowAndTheLimit() {
        StatCounter counter = counter(3, 10);
        counter.increment(31);
        // Right after the first impression the window is open, so the state is 2.
        assertEquals(2, counter.checkLimit(31));
        counter.increment(31);
        counter.increment(31);
        // The third impression reaches the limit of 3. The state is 1 and the period count drops
        // to 0, while the request count stays 3.
        assertEquals(1, counter.checkLimit(31));
        assertEquals(3, counter.counterStore.getRequestCount(31));
        assertEquals(0, counter.counterStore.getPeriodCount(31));
        // reset records the click as one failure and leaves the total at 3.
        counter.reset(31);
        assertEquals(1, counter.counterStore.getFailureCount(31));
        assertEquals(3, counter.counterStore.getTotalRequests(31));
    }

    // BaseCounter never went back to state 0: once the block time was over it still answered 2.
    @Test
    public void stateReturnsToZeroWhenTheBlockIsOver() {
        // A limit of 0, so only the window decides the state.
        StatCounter counter = counter(0, 10);
        counter.increment(32);
        assertEquals(2, counter.checkLimit(32));
        // 11 minutes back is one past the 10-minute block, so the block is over. The check also
        // clears the stored time to 0.
        counter.counterStore.setBlockTime(32, System.currentTimeMillis() - 11 * 60000L);
        assertEquals(0, counter.checkLimit(32));
        assertEquals(0, counter.counterStore.getBlockTime(32));
    }
}
