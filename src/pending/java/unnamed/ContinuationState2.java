/*
 * Continuation record for owner.g. It keeps the latest result and marks label before calling g
 * again with itself.
 */
package unnamed;

public final class ContinuationState2 extends rx1 {
    public Object result;
    public int label;
    public final w49 owner;

    public ContinuationState2(w49 owner, nx1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label and keeps its low bits. g
        // receives null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
