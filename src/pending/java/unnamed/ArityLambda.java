/*
 * Keeps a fixed arity given at construction and reported by getArity, and passes the completion to
 * bi8. toString uses vb8.a.j when no completion is set and the inherited text otherwise.
 */
package unnamed;

public abstract class ArityLambda extends bi8 implements c64 {
    public final int arity;

    public ArityLambda(int arity, nx1 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda itself is rendered.
        if (getCompletion() == null) {
            return vb8.a.j(this);
        }
        return super.toString();
    }
}
