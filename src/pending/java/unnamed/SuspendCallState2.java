/*
 * Holds the result and label of a suspended CoroutineUtils.fetchLong call. On resumption it stores
 * the incoming result and calls fetchLong again, passing itself.
 */
package unnamed;

public final class SuspendCallState2 extends rx1 {
    public Object result;
    public int label;
    public ViewModelState state;
    public FloatHolder holder;

    public SuspendCallState2(nx1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.fetchLong(null, 0L, this);
    }
}
