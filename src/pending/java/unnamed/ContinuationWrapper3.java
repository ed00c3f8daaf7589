/*
 * Stores a resumed result and hands control back to the owner's process method, passing this
 * object to carry the saved state between resumptions.
 */
package unnamed;

public final class ContinuationWrapper3 extends rx1 {
    public Object savedValue;
    public ActionWrapper collector;
    public Object result;
    public int label;
    public final ActionWrapper owner;

    public ContinuationWrapper3(ActionWrapper owner, nx1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
