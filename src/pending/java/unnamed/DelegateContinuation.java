/*
 * Holds the suspended state of a MultiPurposeHolder suspend function. On resume it stores the
 * result and calls owner.runSuspend again, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final MultiPurposeHolder owner;

    public DelegateContinuation(MultiPurposeHolder owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.resultLabel |= 0x80000000;
        return this.owner.runSuspend(this);
    }
}
