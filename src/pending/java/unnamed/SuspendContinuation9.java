/*
 * Holds a result, a label and one saved field for g2b.s.
 */
package unnamed;

public final class SuspendContinuation9 extends rx1 {
    public ha8 L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the resumed value, sets the top bit of label, then calls g2b.s again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return g2b.s(null, null, this);
    }

    public SuspendContinuation9(nx1 continuation) {
        super(continuation);
    }
}
