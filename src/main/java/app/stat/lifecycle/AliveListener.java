package app.stat.lifecycle;

import unnamed.QueuedTask;

/**
 * Listener which lets the client add parameters to keep-alive events.
 */
public interface AliveListener {

    /**
     * Called with the active event on the first launch, before it is submitted.
     *
     * @param event the active event.
     */
    void onActive(QueuedTask event);

    /**
     * Called with the alive event, before it is submitted.
     *
     * @param event the alive event.
     */
    void onAlive(QueuedTask event);
}
