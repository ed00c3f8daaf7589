/*
 * Runs a Runnable on an executor while tracking, in three atomic slots, its parent container, its
 * future and its running thread. setFuture stores the future, or cancels it at once if the task
 * already finished or was cancelled. execute cancels the task and detaches it from the parent. run
 * records the thread while the task runs, then detaches from the parent and marks the future slot
 * FINISHED unless a cancel arrived first.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the scheduled future, slot 2 the running thread.
public final class CancellableFutureTask extends AtomicReferenceArray implements Runnable, Callable, Callback {

    /**
     * Sentinel markers compared by identity in slots 0 and 1 to tell a final state from a real
     * parent or future.
     */
    public static final Object COMPLETED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FINISHED = new Object();
    public final Runnable task;

    public CancellableFutureTask(Runnable runnable, DisposableContainer parent) {
        super(3);
        this.task = runnable;
        lazySet(0, parent);
    }

    public final void setFuture(Future future) {
        Object obj;
        do {
            obj = get(1);
            if (obj == FINISHED) {
                return;
            }
            // A cancel that came before the future arrived is applied now: cancel(false) for
            // CANCELLED, cancel(true) for INTERRUPTED.
            if (obj == CANCELLED) {
                future.cancel(false);
                return;
            } else if (obj == INTERRUPTED) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, obj, future));
    }

    @Override // unnamed.Callback
    public final void execute() {
        while (true) {
            Object future = get(1);
            if (future == FINISHED || future == CANCELLED || future == INTERRUPTED) {
                break;
            }
            // Interrupt only when cancelled from a thread other than the one running the task.
            boolean async = get(2) != Thread.currentThread();
            Object disposed = async ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, future, disposed)) {
                // Slot 1 is still null when no future has been set yet; setFuture will later see
                // the marker and cancel the future itself.
                if (future != null) {
                    ((Future) future).cancel(async);
                }
                break;
            }
        }
        Object parent;
        do {
            parent = get(0);
            // A null, COMPLETED or FINISHED parent leaves nothing for execute to remove.
            if (parent == FINISHED || parent == COMPLETED || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, COMPLETED));
        ((DisposableContainer) parent).delete(this);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        run();
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        lazySet(2, Thread.currentThread());
        try {
            try {
                this.task.run();
            } catch (Throwable th) {
                // Task errors go to RxJavaPlugins.onError, so run and call return normally.
                RxJavaPlugins.onError(th);
            }
        } finally {
            lazySet(2, null);
            Object parent = get(0);
            // Whichever of run and execute moves slot 0 first removes the task from the parent, so
            // delete runs at most once.
            if (parent != COMPLETED && compareAndSet(0, parent, FINISHED) && parent != null) {
                ((DisposableContainer) parent).delete(this);
            }
            Object future;
            do {
                // Loops until slot 1 is FINISHED, unless a cancel marker is already there, in
                // which case the marker stays for setFuture to act on.
                future = get(1);
            } while (future != CANCELLED && future != INTERRUPTED && !compareAndSet(1, future, FINISHED));
        }
    }
}
