/*
 * Continuation used when block suspends: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls block again with this continuation so it can continue from there.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public FlowCollector3 owner;
    public Object result;
    public int label;
    public SuspendBlock delegate;
    public final SuspendBlock block;

    public SuspendContinuation7(SuspendBlock block, Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
