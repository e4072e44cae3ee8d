package app.stat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.QueuedTask;

public class EventStore {
    /**
     * Copy-on-write lists: an iteration never sees a concurrent change, and each add copies the
     * whole array.
     */
    public List<QueuedTask> tasks = new CopyOnWriteArrayList<QueuedTask>();
    public List<EventRecord> records = new CopyOnWriteArrayList<EventRecord>();
    public List<StatListener> listeners = new CopyOnWriteArrayList<StatListener>();
}
