/*
 * Holds the suspended state of a SuspendFunctionOwner suspend function. On resume it stores the
 * result and calls invokeWith again, with null as the first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final SuspendFunctionOwner owner;

    public SuspendContinuation10(SuspendFunctionOwner owner, nx1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.resultLabel |= 0x80000000;
        return this.owner.invokeWith(null, this);
    }
}
