/*
 * Serves as the resume point for SuspendTask.run. invokeSuspend saves the resumed value in result,
 * sets the top bit of resultState, and calls run again with null arguments and this continuation,
 * so run can continue from the state stored here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public ResourceContext delegateState;
    public Object result;
    public int resultState;
    public final SuspendTask owner;

    public CoroutineContinuation(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= 0x80000000;
        return owner.run(null, null, this);
    }
}
