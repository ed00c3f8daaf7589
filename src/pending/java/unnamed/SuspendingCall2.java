package unnamed;

public final class SuspendingCall2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CompositionKey owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.resumeWith(null, null, null, this);
    }

    public SuspendingCall2(CompositionKey owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
