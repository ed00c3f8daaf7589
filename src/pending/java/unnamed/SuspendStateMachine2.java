/*
 * Continuation object that keeps the suspended state of MechaApiClient.sendFeedback and re-enters
 * that method on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public int label;
    public MechaApiClient state;
    public CoroutineScope context;
    public Object result;
    public final MechaApiClient owner;

    public SuspendStateMachine2(MechaApiClient liveFeedback, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = liveFeedback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendFeedback with null arguments and this continuation, so the call continues
        // from the stored label rather than starting over.
        return this.owner.sendFeedback(null, null, null, this);
    }
}
