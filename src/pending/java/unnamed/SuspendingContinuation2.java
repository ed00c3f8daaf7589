/*
 * A continuation for PurchaseApiWrapper.execute. On resume it stores the incoming result, sets the
 * sign bit of resumeState, and calls execute again with itself as the continuation. The saved
 * fields keep values on this object across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int resumeState;
    public PurchaseApiWrapper savedWrapper;
    public PendingResult savedResult;
    public Object result;
    public final PurchaseApiWrapper owner;

    public SuspendingContinuation2(PurchaseApiWrapper purchaseApiWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseApiWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume, before execute is entered again.
        this.resumeState |= Integer.MIN_VALUE;
        // The other arguments are zeros and nulls, so any state that execute needs has to come
        // from this continuation.
        return this.owner.execute(0, null, null, null, false, 0, null, this);
    }
}
