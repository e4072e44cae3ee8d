/*
 * Subscription contract that registers a listener for one value type together with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Dispatcher {
   <T> void subscribe(Class<T> type, Executor executor, ValueListener<? super T> listener);
}
