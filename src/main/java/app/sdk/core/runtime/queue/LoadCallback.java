package app.sdk.core.runtime.queue;

import java.util.List;

import unnamed.Record;

/** The outcome of one upload of stat records. */
public interface LoadCallback {
    void onLoadSuccess(List<Record> records);

    /**
     * QueueManager puts the records still under maxRetries back at the front of its queue.
     */
    void onLoadFailed(List<Record> records);
}
