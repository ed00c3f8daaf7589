/*
 * Holds the resume state of a suspending ServiceContext call: invokeSuspend stores the delivered
 * value, sets the sign bit of label, and re-enters resumeWith with this continuation so the call
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceContext this$0;

    public SuspendResultContinuation(ServiceContext serviceContext, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeWith(0, this);
    }
}
