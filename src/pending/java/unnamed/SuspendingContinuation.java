/*
 * Continuation for the owner's emit call: when resumed it stores the result, sets the sign bit of
 * label, and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public final PreferenceMapper owner;
    public Object result;
    public int label;

    public SuspendingContinuation(PreferenceMapper pm, ContinuationRef continuation) {
        super(continuation);
        this.owner = pm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
