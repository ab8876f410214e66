package tasks;

import search.TopicSubscriber;

/**
 * Work handed to a thread of its own. Kind 7: the topic subscriber downloads the patient's records
 * (after new records were queued for upload).
 */
public final class QueuedTask implements Runnable {
    public final Object target;
    public final int kind;

    public QueuedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((TopicSubscriber) target).downloadRecords();
        }
    }
}
