package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {
    @Test
    public void runsTasksBetweenTheCallbacks() throws Exception {
        final List<String> calls = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        // One thread in the pool with a one-second keep-alive. The callback wraps each task.
        TaskExecutor executor = TaskExecutor.create("test", 1, 1, 1, TimeUnit.SECONDS, false,
                new TaskExecutor.ExecutorCallback() {
                    @Override
                    public void onAfterExecute(Runnable runnable, Throwable throwable) {
                        calls.add("after");
                        done.countDown();
                    }

                    @Override
                    public void onBeforeExecute(Thread thread, Runnable runnable) {
                        calls.add("before");
                    }
                });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                calls.add("task");
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[before, task, after]", calls.toString());
    }

    @Test
    public void tasksPastAFullQueueRunLaterAndCoreTimeoutNeedsNoKeepAlive() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        // Eighteen tasks behind one blocked thread, enough to go past the queue. Those that do not
        // fit must still run later.
        final CountDownLatch ran = new CountDownLatch(18);
        TaskExecutor executor = TaskExecutor.create("test", 1, 1, 0, TimeUnit.SECONDS, false, null);
        // Turned on with a keep-alive of 0. Per the test name, this must be accepted.
        executor.setCoreThreadTimeout(true);
        for (int i = 0; i < 18; i++) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        return;
                    }
                    ran.countDown();
                }
            });
        }
        // Until this release, the first task holds the only thread and the rest wait.
        release.countDown();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void badPoolSizesGiveNoExecutor() {
        // A core size of 2 above a maximum of 1 gives null, as does a blank name.
        assertNull(TaskExecutor.create("test", 2, 1, 0, TimeUnit.SECONDS, false, null));
        assertNull(TaskExecutor.create(" ", 1, 1, 0, TimeUnit.SECONDS, false, null));
    }
}
