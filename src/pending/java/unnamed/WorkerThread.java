/*
 * Scheduler thread that waits for the scheduler's start permit and then runs queued tasks. A task
 * without the high-priority flag runs at background priority; a high-priority task runs at the
 * thread's original priority. When the queue is empty the thread waits up to 30 seconds on its own
 * lock, and then checks the queue again under the scheduler lock. If the queue is still empty, the
 * thread retires, giving back the permit and clearing the scheduler's reference to it.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final TaskScheduler scheduler;
    public boolean done = false;
    public final Object lock;
    public final BlockingQueue queue;

    /**
     * The done flag makes retire take effect once, although both the idle exit and the finally
     * block call it.
     */
    public final void retire() {
        TaskScheduler s = scheduler;
        synchronized (s.lock) {
            if (!done) {
                // Releasing the permit lets another thread blocked on startSignal proceed, and
                // notifyAll wakes waiters on the scheduler lock.
                s.startSignal.release();
                s.lock.notifyAll();
                // Only the scheduler field that points to this thread is cleared; a thread that
                // matches neither field is logged as an error.
                if (this == s.workerThread) {
                    s.workerThread = null;
                } else if (this == s.networkThread) {
                    s.networkThread = null;
                } else {
                    OwnerLogger logger = ((SchedulerOwner) s.owner).logger;
                    SchedulerOwner.initialized(logger);
                    logger.errorLogger.error("Current scheduler thread is neither worker nor network");
                }
                done = true;
            }
        }
    }

    @Override
    public final void run() {
        // Interrupts while waiting for the permit are logged, and the acquire is retried until it
        // succeeds.
        while (true) {
            try {
                scheduler.startSignal.acquire();
                break;
            } catch (InterruptedException e) {
                OwnerLogger logger = ((SchedulerOwner) scheduler.owner).logger;
                SchedulerOwner.initialized(logger);
                logger.warningLogger.warn(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is kept so that high-priority tasks can restore it after a
            // background task has lowered it.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue queue = this.queue;
                ScheduledTask task = (ScheduledTask) queue.poll();
                if (task != null) {
                    // 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(true != task.highPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    Object monitor;
                    Object o = monitor = this.lock;
                    synchronized (monitor) {
                        // The queue is checked again under the lock, so a task added just after
                        // poll does not cause a needless 30-second wait.
                        if (queue.peek() == null) {
                            scheduler.getClass();
                            try {
                                o.wait(30000L);
                            } catch (InterruptedException e) {
                                OwnerLogger logger = ((SchedulerOwner) scheduler.owner).logger;
                                SchedulerOwner.initialized(logger);
                                logger.warningLogger.warn(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    Object schedulerLock;
                    schedulerLock = scheduler.lock;
                    synchronized (schedulerLock) {
                        // Checking and retiring under the scheduler lock lets the scheduler add
                        // work and test its thread fields without racing the exit.
                        if (this.queue.peek() == null) {
                            retire();
                            break;
                        }
                    }
                }
            }
        } finally {
            // This retires the thread even when a task throws, so the permit is always given back.
            retire();
        }
    }

    public WorkerThread(TaskScheduler scheduler, String name, BlockingQueue queue) {
        this.scheduler = scheduler;
        // A null queue fails here, before the thread is named.
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }
}
