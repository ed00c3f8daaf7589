/*
 * FailureState subclass that adds an atomically updated resumed counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedFailure extends FailureState {
    /**
     * newUpdater looks the field up by this exact name, so renaming _resumed$volatile makes class
     * initialisation fail; the field must stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ResumedFailure(Throwable throwable, boolean flag) {
        super(throwable, flag);
    }
}
