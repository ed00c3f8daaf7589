package unnamed;

public final class SearchTopContinuation extends rx1 {

    public Object result;
    public int label;
    public final PreferenceMapper owner;

    public SearchTopContinuation(PreferenceMapper preferenceMapper, nx1 continuation) {
        super(continuation);
        this.owner = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues its saved state rather than starting
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
