/*
 * Wraps a g41 delegate on behalf of an os6 owner, forwarding most calls unchanged. The two resume
 * paths also clear the owner's entry in os6.F. e clears it and then resumes the delegate with
 * dea.a and a callback built from the owner and this wrapper. l clears it only when the delegate
 * returns a non-null token.
 */
package unnamed;

public final class ContinuationWrapper2 implements f41, yta {

    public final os6 owner;
    public final g41 delegate;

    public ContinuationWrapper2(os6 owner, g41 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(wu8 segment, int index) {
        delegate.a(segment, index);
    }

    @Override
    public final void e(Object result, m54 onCancel) {
        // The entry is cleared before the delegate is resumed, not after.
        os6.F.set(owner, null);
        delegate.C(
                dea.a,
                delegate.c,
                new jl0(3, new qc3(owner, this))
        );
    }

    @Override
    public final fz1 getContext() {
        return delegate.C;
    }

    @Override
    public final ew3 l(Object result, m54 onCancel) {
        os6 mutex = owner;
        ew3 token = delegate.F((dea) result, new jl0(mutex, this));
        if (token != null) {
            os6.F.set(mutex, null);
        }
        return token;
    }

    @Override
    public final boolean q(Throwable t) {
        return delegate.q(t);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final void t(Object token) {
        delegate.t(token);
    }
}
