/*
 * Continuation state for AccountApiClient.runCatchingFive: it stores each resumed result, sets the
 * sign bit of state, and calls runCatchingFive again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunState extends ContinuationImpl {
    public final AccountApiClient owner;
    public int state;
    public Object result;

    public SuspendRunState(AccountApiClient packageIncompatible, ContinuationImpl Continuation) {
        super(Continuation);
        this.owner = packageIncompatible;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runCatchingFive(this);
    }
}
