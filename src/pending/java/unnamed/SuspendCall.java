/*
 * Continuation frame for ApiClient.execute. Each resumption stores the incoming value in result,
 * sets the sign bit of resultFlags, and calls owner.execute again with null and this frame.
 */
package unnamed;

public final class SuspendCall extends rx1 {
    public ApiClient queue;
    public oi8 pending;
    public Object result;
    public final ApiClient owner;
    public int resultFlags;

    public SuspendCall(ApiClient owner, rx1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
