package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public Object state;
    public final AsyncModelTypeController owner;

    public SuspendContinuation(AsyncModelTypeController owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets only the sign bit of resultState, then re-enters
        // owner.fetch with this continuation.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
