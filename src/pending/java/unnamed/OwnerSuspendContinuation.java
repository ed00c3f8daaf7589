package unnamed;

public final class OwnerSuspendContinuation extends rx1 {
    public Object result;
    public int label;
    public final PreferenceMapper owner;

    public OwnerSuspendContinuation(PreferenceMapper preferenceMapper, nx1 continuation) {
        super(continuation);
        this.owner = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so owner.emit continues
        // from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
