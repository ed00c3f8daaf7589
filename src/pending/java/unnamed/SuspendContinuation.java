/*
 * Serves as the resume point for AsyncModelTypeController.fetch. invokeSuspend saves the resumed
 * value in result, sets the top bit of resultState, and calls fetch again with null and this
 * continuation, so fetch can continue from the state kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public Object state;
    public final AsyncModelTypeController owner;

    public SuspendContinuation(AsyncModelTypeController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
