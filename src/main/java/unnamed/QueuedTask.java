package unnamed;

import app.stat.Registry;
import app.stats.report.QueueManager;

public class QueuedTask extends StatEvent<QueuedTask> {

    public static void submitFirst(QueuedTask task) {
        if (task.isRunning()) {
            task.cancel();
            QueueManager.instance.addFirst(task);
            Registry.instance.enqueue(task);
        } else {
            Registry.instance.enqueue(task);
        }

        task.queued = true;
    }

    public static void submitLast(QueuedTask task) {
        if (task.isRunning()) {
            task.cancel();
            QueueManager.instance.addLast(task);
            Registry.instance.enqueue(task);
        } else {
            Registry.instance.enqueue(task);
        }

        task.queued = true;
    }

    public static void submitDelayed(QueuedTask task) {
        if (task.isRunning()) {
            task.cancel();
            QueueManager.instance.addDelayed(task);
            Registry.instance.enqueue(task);
        } else {
            Registry.instance.enqueue(task);
        }

        task.queued = true;
    }

    public void submit() {
        if (this.isRunning()) {
            this.cancel();
            QueueManager.instance.add(this);
            Registry.instance.enqueue(this);
        } else {
            Registry.instance.enqueue(this);
        }

        this.queued = true;
    }

    public QueuedTask(int priority, String name) {
        super(priority, name);
    }
}
