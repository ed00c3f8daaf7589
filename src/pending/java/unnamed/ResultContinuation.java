/*
 * A continuation that re-enters ResultLoader.load with itself and wraps any result that is not the
 * suspended marker in d71.
 */
package unnamed;

public final class ResultContinuation extends rx1 {
    public int label;
    public Object result;
    public final ResultLoader loader;

    public ResultContinuation(ResultLoader loader, rx1 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering load, following the Kotlin coroutine
        // pattern for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        obj = ResultLoader.load(this.loader, this);
        return obj == pz1.COROUTINE_SUSPENDED ? obj : new d71(obj);
    }
}
