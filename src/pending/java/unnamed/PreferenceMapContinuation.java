package unnamed;

public final class PreferenceMapContinuation extends rx1 {
    public Object result;
    public final PreferenceMapper subscriptionRegistry;
    public int label;

    public PreferenceMapContinuation(PreferenceMapper preferenceMapper, nx1 continuation) {
        super(continuation);
        this.subscriptionRegistry = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object mapped;
        this.result = result;
        // Setting the sign bit of label before calling emit() again follows the Kotlin coroutine
        // convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        mapped = this.subscriptionRegistry.emit(null, this);
        return mapped;
    }
}
