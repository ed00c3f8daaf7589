/*
 * Continuation that stores the resumed value in result and then calls StartupSequence.a again with
 * itself.
 */
package unnamed;

public final class SuspendContinuation13 extends rx1 {
    public final StartupSequence this$0;
    public Object result;
    public int label;

    public SuspendContinuation13(StartupSequence startupSequence, rx1 continuation) {
        super(continuation);
        this.this$0 = startupSequence;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
