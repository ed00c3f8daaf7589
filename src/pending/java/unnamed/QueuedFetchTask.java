/*
 * Named task that runs its source once per call and puts the outcome on the queue's results deque,
 * but only while the source is still listed in queue.pending. Each run returns -1.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedFetchTask extends NamedTask {
    public final TaskSource source;
    public final OutcomeQueue queue;

    public QueuedFetchTask(String name, TaskSource source, OutcomeQueue queue) {
        super(name);
        this.source = source;
        this.queue = queue;
    }

    @Override
    public final long runOnce() {
        try {
            TaskSource source = this.source;
            TaskOutcome outcome;
            try {
                outcome = source.execute();
            } catch (Throwable error) {
                // A throwing source becomes a TaskOutcome that carries the error with code 2, so
                // the failure is delivered as an outcome instead of propagating.
                outcome = new TaskOutcome(source, error, 2);
            }
            OutcomeQueue queue = this.queue;
            // If the source is no longer in pending, its outcome is dropped.
            if (((CopyOnWriteArrayList) queue.pending).contains(source)) {
                ((LinkedBlockingDeque) queue.results).put(outcome);
            }
            return -1;
        } catch (Throwable thrown) {
            // put on a LinkedBlockingDeque can throw InterruptedException; this rethrows it, and
            // any other throwable, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
