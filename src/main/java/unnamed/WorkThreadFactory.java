/*
 * Names each new thread with a prefix chosen at construction and a per-factory counter, so the
 * first thread is "WM.task-1" or "androidx.work-1".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWmPrefix;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        r.getClass();
        // incrementAndGet gives concurrent callers distinct numbers, starting at 1.
        return new Thread(r, new StringBuilder(this.useWmPrefix ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
