/*
 * Continuation that stores the result, sets the label's sign bit, registers itself through
 * ContinuationUtils.attach, and always returns the suspended marker.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRunner extends ContinuationImpl {
    public int label;
    public Object result;

    public ContinuationRunner(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        ContinuationUtils.attach(this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
