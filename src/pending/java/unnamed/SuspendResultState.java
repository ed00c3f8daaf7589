/*
 * Continuation state for GuestTokenSource.awaitResult. invokeSuspend stores the resumed value,
 * sets the top bit of label and re-enters awaitResult with this object, so the call can tell it is
 * resuming rather than starting fresh.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultState extends ContinuationImpl {
    public int label;
    public final GuestTokenSource this$0;
    public os6 result;
    public Object resultValue;

    public SuspendResultState(GuestTokenSource guestTokenSource, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = guestTokenSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= 0x80000000;
        return this.this$0.awaitResult(this);
    }
}
