package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskExecutorTest {
    @Test
    public void runsTasksBetweenTheCallbacks() throws Exception {
        final List<String> calls = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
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
    public void badPoolSizesGiveNoExecutor() {
        assertNull(TaskExecutor.create("test", 2, 1, 0, TimeUnit.SECONDS, false, null));
        assertNull(TaskExecutor.create(" ", 1, 1, 0, TimeUnit.SECONDS, false, null));
    }
}
