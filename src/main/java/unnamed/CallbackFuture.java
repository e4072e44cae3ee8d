package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V>
        extends Future<V> {
    public abstract void addListener(Runnable runnable, Executor executor);
}
