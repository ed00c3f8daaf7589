/*
 * Continuation for a suspending ApiClient.g call. The fields first to fourth and label hold that
 * call's progress between resumptions.
 */
package unnamed;

public final class SuspendContinuationImpl extends rx1 {
    public final ApiClient owner;
    public Object result;
    public int label;
    public ApiClient first;
    public oi8 second;
    public ev third;
    public sj1 fourth;

    public SuspendContinuationImpl(ApiClient apiClient, rx1 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value, sets the top bit of label while keeping its low bits, and
        // re-enters g with this object, passing 0 and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(0, 0, 0, null, null, this);
    }
}
