/*
 * Continuation bound to one SuspendFunctionOwner. Resuming stores the value, sets the sign bit of
 * label without touching its low bits, and calls execute again with a null first argument and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public final SuspendFunctionOwner owner;
    public Object result;
    public int label;

    public SuspendContinuationB(SuspendFunctionOwner suspendFunctionOwner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = suspendFunctionOwner;
     }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
     }
}
