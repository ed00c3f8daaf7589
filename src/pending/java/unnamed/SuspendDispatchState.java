/*
 * Saved state for a suspending SuspendStep.resume call, holding its label, two saved values, a
 * resource and the latest result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDispatchState extends ContinuationImpl {
    public int label;
    public Object savedA;
    public Object savedB;
    public AutoCloseable resource;
    public Object result;
    public final SuspendStep owner;

    public SuspendDispatchState(SuspendStep composableSingletons, ContinuationImpl Continuation) {
        super(Continuation);
        this.owner = composableSingletons;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this object is passed back to resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume((Object) null, this);
    }
}
