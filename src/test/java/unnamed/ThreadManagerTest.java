package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThreadManagerTest {
    @Test
    public void postRunsOnTheChosenThreadAndMainThreadRunnerReachesTheMainLooper() throws Exception {
        final AtomicReference<Looper> background = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        // The task runs on a thread whose looper is not the main one (it may have none).
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                background.set(Looper.myLooper());
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper(), background.get());

        final AtomicReference<Looper> main = new AtomicReference<>();
        MainThreadRunner.runDelayed(new Runnable() {
            @Override
            public void run() {
                main.set(Looper.myLooper());
            }
        }, 2000);
        // The main looper is advanced by 2 s so the 2000 ms delayed task comes due.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertSame(Looper.getMainLooper(), main.get());
    }

    @Test
    public void aFailingTaskReachesTheErrorListenersAndACancelledOneNeverRuns() {
        // the app's start posts tasks that fail too (the SDK core's request stops at its hidden URL)
        final List<String> errors = new CopyOnWriteArrayList<>();
        ThreadManager.addErrorListener(new ThreadManager.ErrorListener() {
            @Override
            public void onError(Throwable th) {
                errors.add(th.getMessage());
            }
        });
        final int[] runs = {0};
        Runnable counted = new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }
        };
        // The exception goes to the error listeners and does not fail the test.
        ThreadManager.post(2, new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("boom");
            }
        });
        ThreadManager.postDelayed(2, counted, 1000);
        // Cancelled before its 1000 ms delay ends, so this type-2 task never runs, even after
        // idling past the delay.
        ThreadManager.cancel(counted);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(errors.contains("boom"));
        assertEquals(0, runs[0]);

        // type 1024 runs at once on cancel, and only then
        ThreadManager.postDelayed(1024, counted, 1000);
        ThreadManager.cancel(counted);
        // Idling past the 1000 ms delay shows the cancelled task does not run a second time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, runs[0]);
    }
}
