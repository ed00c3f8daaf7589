/*
 * Continuation bound to one MechaApiClient. Resuming stores the value in result, sets the sign bit
 * of label while keeping its low bits, and calls postComment again with this object as the
 * continuation. scope and store are public slots not assigned here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MechaApiClient owner;
    public ScopeState scope;
    public MechaApiClient store;

    public SuspendContinuation14(MechaApiClient mechaApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mechaApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postComment(0L, null, null, this);
    }
}
