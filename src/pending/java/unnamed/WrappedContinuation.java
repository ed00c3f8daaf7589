/*
 * Continuation for a suspending ActionWrapper.g call. It keeps the last resume value and a label
 * between resumptions.
 */
package unnamed;

public final class WrappedContinuation extends rx1 {
    public final ActionWrapper owner;
    public Object result;
    public int label;

    public WrappedContinuation(ActionWrapper actionWrapper, Continuation continuation) {
        super(continuation);
        this.owner = actionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its low bits, then calls back into g with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
