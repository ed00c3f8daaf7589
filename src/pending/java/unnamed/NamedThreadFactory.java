/*
 * Creates threads through the platform default factory in one of two modes fixed at construction:
 * every thread gets one given name with its runnable wrapped in do8, or threads get a fixed prefix
 * plus a shared counter, numbered from 1.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: fixed thread name, otherwise numbered thread names
    public final int kind;
    public final ThreadFactory delegate;
    /**
     * Holds a String in named mode and an AtomicInteger in numbered mode; both are Serializable,
     * hence the field type.
     */
    public final Serializable nameOrCounter;

    /**
     * The ud0 argument is not read; this constructor always selects numbered mode.
     */
    public NamedThreadFactory(ud0 ud0) {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameOrCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory threadFactory = this.delegate;
        Serializable serializable = this.nameOrCounter;
        switch (this.kind) {
            case 0:
                Thread namedThread = threadFactory.newThread(new do8(2, runnable));
                namedThread.setName((String) serializable);
                return namedThread;
            default:
                AtomicInteger counter = (AtomicInteger) serializable;
                Thread numberedThread = threadFactory.newThread(runnable);
                // getAndIncrement is atomic, so concurrent calls get distinct numbers: the first
                // thread gets 1, the second 2, and so on.
                numberedThread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return numberedThread;
        }
    }

    public NamedThreadFactory(String name) {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.nameOrCounter = name;
    }
}
