/*
 * Holds the suspended state of the owner's run call; on resume it stores the result, sets label's
 * sign bit to mark a resumption, and re-enters run with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunctionOwner owner;

    public SuspendOwnerContinuation(SuspendFunctionOwner suspendFunctionOwner, nx1 completion) {
        super(completion);
        this.owner = suspendFunctionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
