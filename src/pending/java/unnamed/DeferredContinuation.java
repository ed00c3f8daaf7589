/*
 * Continuation for LazyFactory.resolve. On resumption it stores the result, flags the label and
 * calls resolve again with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public DeferredContinuation(CoroutineContinuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LazyFactory.resolve(null, this);
    }
}
