/*
 * Continuation state for a suspended emit call on a PreferenceMapper. On resumption it stores the
 * result, sets the top bit of label, and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapper before;

    public SuspendContinuation12(PreferenceMapper acquireParser3, Continuation completion) {
        super(completion);
        this.before = acquireParser3;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.before.emit(null, this);
    }
}
