/*
 * Holds pending AdData records in three in-memory queues, one per ErrorAction level, mirrored in a
 * RecordStore. One instance is built on the first getInstance call. When enabled and all queues
 * are empty, it loads up to 1000 stored records, both on construction and after each removal.
 * Callers add JSON and peek batches from a level. They then remove sent records by object or by
 * timestamp id, or bump retry counts with reinsertAll.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

import unnamed.ErrorAction;

public class EventStore {
    private RecordStore database;
    private Vector<AdData> normalQueue;
    private Vector<AdData> realtimeQueue;
    private Vector<AdData> urgentQueue;
    private boolean enabled;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built store.
     */
    private static volatile EventStore instance;

    private EventStore(Context context, boolean enabled) {
        normalQueue = new Vector();
        realtimeQueue = new Vector();
        urgentQueue = new Vector();
        database = RecordStore.getInstance(context);
        this.enabled = enabled;
        loadFromDatabase();
    }

    /**
     * The arguments matter only on the first call; later calls return the existing store and
     * ignore a different context or flag.
     */
    public static EventStore getInstance(Context context, boolean enabled) {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context, enabled);
                }
            }
        }
        return instance;
    }

    private void loadFromDatabase() {
        if (!enabled) return;
        // Refilling only an empty store keeps records that are already queued from being loaded a
        // second time.
        if (size() > 0) return;

        List records = enabled ? this.database.loadRecords(1000) : null;
        if (null != records) {
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                AdData event = (AdData) iterator.next();
                // A null entry ends the load, so the records after it stay out of the queues.
                if (event == null) return;
                ErrorAction state = event.getState();
                // REALTIME and URGENT records get their own queues; NORMAL and any other state go
                // to the normal queue.
                Vector updateQueue = state == ErrorAction.REALTIME ? realtimeQueue :
                        state == ErrorAction.URGENT ? urgentQueue : normalQueue;
                updateQueue.add(event);
            }
        }
    }

    private boolean reinsert(AdData event) {
        if (event == null) return false;
        // Only the stored retry count changes and the record keeps its place in its queue; the
        // result tells whether the database update succeeded.
        event.setRetryCount(event.getRetryCount() + 1);
        return this.database.updateStatus(event.getTimestamp(), event.getRetryCount());
    }

    public int size() {
        return this.normalQueue.size() + this.realtimeQueue.size() + this.urgentQueue.size();
    }

    /**
     * Returns 0 for a null or unknown state rather than throwing.
     */
    public int sizeOf(ErrorAction state) {
        Vector queue;

        if (ErrorAction.URGENT == state) queue = urgentQueue;
        else if (ErrorAction.REALTIME == state) queue = realtimeQueue;
        else if (ErrorAction.NORMAL == state) queue = normalQueue;
        else return 0;

        return queue.size();
    }

    /**
     * Returns a new Vector with copies of up to size records from the front of the level's queue,
     * and leaves the queue unchanged. With 5 queued records, size 3 gives the first three and size
     * 8 gives all five; a negative size or an unknown state gives an empty result.
     */
    public Vector<AdData> peek(ErrorAction state, int size) {
        Vector events;
        if (size < 0) {
            events = new Vector();
            return events;
        } else if (ErrorAction.URGENT == state) {
            events = new Vector();
            if (urgentQueue.size() > size) {
                events.addAll(this.urgentQueue.subList(0, size));
            } else if (urgentQueue.size() > 0) {
                events.addAll(this.urgentQueue);
            }

            return events;
        } else if (ErrorAction.REALTIME == state) {
            events = new Vector();
            if (realtimeQueue.size() > size) {
                events.addAll(this.realtimeQueue.subList(0, size));
            } else if (realtimeQueue.size() > 0) {
                events.addAll(this.realtimeQueue);
            }

            return events;
        } else if (ErrorAction.NORMAL == state) {
            events = new Vector();
            if (normalQueue.size() > size) {
                events.addAll(this.normalQueue.subList(0, size));
            } else if (normalQueue.size() > 0) {
                events.addAll(this.normalQueue);
            }

            return events;
        } else {
            events = new Vector();
            return events;
        }
    }

    /**
     * Returns null for null JSON. Otherwise the record is written to the database, then queued
     * under its level. The insert's timestamp becomes its id only when that timestamp is 0 or
     * more; otherwise null is returned while the record stays queued.
     */
    public AdData add(ErrorAction state, JSONObject json) {
        if (json == null) return null;
        AdData event = new AdData(state, json);

        long ts = this.database.insert(event);
        Vector updateQueue = ErrorAction.URGENT == state ? urgentQueue :
                ErrorAction.REALTIME == state ? realtimeQueue : normalQueue;
        updateQueue.add(event);

        if (ts >= 0L) {
            event.setTimestamp(ts);
            return event;
        } else {
            return null;
        }
    }

    /**
     * Checks the normal, realtime and urgent queues in that order for the first record whose
     * timestamp equals id. A match goes through remove, which also deletes its row; no match
     * changes nothing.
     */
    public void removeById(long id) {
        AdData rawEvent;
        Iterator iterator = this.normalQueue.iterator();

        do {
            if (!iterator.hasNext()) {
                iterator = this.realtimeQueue.iterator();

                do {
                    if (!iterator.hasNext()) {
                        iterator = this.urgentQueue.iterator();

                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }

                            rawEvent = (AdData) iterator.next();
                        } while (rawEvent == null || id != rawEvent.getTimestamp());

                        this.remove(rawEvent);
                        return;
                    }

                    rawEvent = (AdData) iterator.next();
                } while (rawEvent == null || id != rawEvent.getTimestamp());

                this.remove(rawEvent);
                return;
            }

            rawEvent = (AdData) iterator.next();
        } while (rawEvent == null || id != rawEvent.getTimestamp());

        this.remove(rawEvent);
    }

    /**
     * Raises each record's retry count by one in memory and in the database; null entries are
     * skipped inside reinsert.
     */
    public void reinsertAll(List<AdData> events) {
        Iterator iterator = events.iterator();

        while (iterator.hasNext()) {
            AdData event = (AdData) iterator.next();
            this.reinsert(event);
        }

    }

    /**
     * Takes the record out of its state's queue and deletes its row by timestamp. It then refills
     * from the database if all queues are now empty. A record with any other state keeps its queue
     * entry but still loses its row.
     */
    public void remove(AdData event) {
        if (event == null) {
            return;
        }

        if (event.getState() == ErrorAction.NORMAL) {
            this.normalQueue.remove(event);
        } else if (event.getState() == ErrorAction.REALTIME) {
            this.realtimeQueue.remove(event);
        } else if (event.getState() == ErrorAction.URGENT) {
            this.urgentQueue.remove(event);
        }

        this.database.deleteRecord(event.getTimestamp());
        this.loadFromDatabase();

    }

    /**
     * Runs the removeById search for each id in turn; a null or empty array does nothing, and an
     * id with no match is skipped.
     */
    public void removeByIds(long[] ids) {
        if (ids != null && ids.length != 0) {
            for (long id : ids) {
                // removes the first matching event, searching the queues in order
                search:
                {
                    for (AdData rawEvent : this.normalQueue) {
                        if (rawEvent != null && id == rawEvent.getTimestamp()) {
                            this.remove(rawEvent);
                            break search;
                        }
                    }

                    for (AdData rawEvent : this.realtimeQueue) {
                        if (rawEvent != null && id == rawEvent.getTimestamp()) {
                            this.remove(rawEvent);
                            break search;
                        }
                    }

                    for (AdData rawEvent : this.urgentQueue) {
                        if (rawEvent != null && id == rawEvent.getTimestamp()) {
                            this.remove(rawEvent);
                            break search;
                        }
                    }
                }
            }

        }
    }

    /**
     * Passes each listed record to remove; a null or empty list does nothing.
     */
    public void removeEach(List<AdData> events) {
        if (events != null && events.size() != 0) {
            Iterator iterator = events.iterator();

            while (iterator.hasNext()) {
                AdData event = (AdData) iterator.next();
                this.remove(event);
            }

        }
    }
}
