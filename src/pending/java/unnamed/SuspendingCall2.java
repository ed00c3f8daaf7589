/*
 * Continuation frame for a suspend call on CompositionKey. On resume it stores the result, sets
 * the sign bit of label, and re-enters owner.resumeWith with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompositionKey owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.resumeWith(null, null, null, this);
    }

    public SuspendingCall2(CompositionKey owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
