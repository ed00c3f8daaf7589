/*
 * Suspension state for PurchaseApiWrapper.e, keeping label, result, a saved wrapper and state;
 * invokeSuspend stores the result, sets the sign bit of label and re-enters e with arguments 0,
 * null, null, false, null and itself.
 */
package unnamed;

public final class SuspendFunctionContinuation extends rx1 {
    public int label;
    public final PurchaseApiWrapper target;
    public PurchaseApiWrapper wrapper;
    public oi8 state;
    public Object result;

    public SuspendFunctionContinuation(PurchaseApiWrapper target, rx1 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.e(0, null, null, false, null, this);
    }
}
