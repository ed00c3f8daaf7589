/*
 * Continuation that resumes SuspendOwner.process, holding its result, label and state fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public final SuspendOwner owner;

    public SuspendContinuation11(SuspendOwner suspendOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters process with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.process(this.owner, this);
    }
}
