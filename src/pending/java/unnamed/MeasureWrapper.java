/*
 * Wrapper whose size queries and measure call all go to the modifier in owner.q0. Each call passes
 * this wrapper and the result of owner.N.W0() as the wrapped delegate. M, c, n and q each forward
 * the size to a different modifier method. c0 gets a position from jlb.q, passes it with the line
 * to R.g, and returns it.
 */
package unnamed;

public final class MeasureWrapper extends j06 {
    public final th5 owner;

    public MeasureWrapper(th5 owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int M(int size) {
        th5 node = this.owner;
        rh5 modifier = node.q0;
        j06 delegate = node.N.W0();
        // W0 must return non-null. getClass throws a NullPointerException otherwise, and each
        // method below repeats this check.
        delegate.getClass();
        return modifier.o0(this, delegate, size);
    }

    @Override
    public final int c(int size) {
        th5 node = this.owner;
        rh5 modifier = node.q0;
        j06 delegate = node.N.W0();
        delegate.getClass();
        return modifier.e0(this, delegate, size);
    }

    @Override
    public final int c0(gc line) {
        int position = jlb.q(this, line);
        R.g(position, line);
        return position;
    }

    @Override
    public final int n(int size) {
        th5 node = this.owner;
        rh5 modifier = node.q0;
        j06 delegate = node.N.W0();
        delegate.getClass();
        return modifier.z0(this, delegate, size);
    }

    @Override
    public final int q(int size) {
        th5 node = this.owner;
        rh5 modifier = node.q0;
        j06 delegate = node.N.W0();
        delegate.getClass();
        return modifier.f(this, delegate, size);
    }

    @Override
    public final ti7 v(long constraints) {
        // a0 takes the constraints before the modifier is asked. The bv1 built on the next line is
        // not kept.
        a0(constraints);
        new bv1(constraints);
        th5 node = this.owner;
        rh5 modifier = node.q0;
        j06 delegate = node.N.W0();
        delegate.getClass();
        // The result of modifier.b is handed to j06.K0 together with this wrapper, which is then
        // returned.
        j06.K0(this, modifier.b(this, delegate, constraints));
        return this;
    }
}
