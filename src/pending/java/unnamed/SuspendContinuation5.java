/*
 * Coroutine frame that, on resume, stores the result, sets the sign bit of flags, and re-enters
 * the owner's execute with null and this frame. It returns whatever execute returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public FlowCollector3 state;
    public Object result;
    public int flags;
    public Object resumeValue;
    public final SuspendOwner owner;

    public SuspendContinuation5(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
