/*
 * A continuation for a suspending call on SuspendFunctionOwner. On resume it stores the result and
 * re-enters owner.execute with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapperContinuation extends ContinuationImpl
{
    public int label;
    public final SuspendFunctionOwner owner;
    public Object result;

    public WrapperContinuation(final SuspendFunctionOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before it re-enters
        // owner.execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
