/*
 * Resumption object for StoreStateHandler.handleState. It keeps the latest result, sets the sign
 * bit of label, and calls handleState again with null and itself.
 */
package unnamed;

public final class OuterContinuation extends rx1 {
    public int label;
    public Object lastResult;
    public ResultWrapper result;

    public final StoreStateHandler outer;

    public OuterContinuation(StoreStateHandler outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label = this.label | 0x80000000;
        return outer.handleState(null, this);
    }
}
