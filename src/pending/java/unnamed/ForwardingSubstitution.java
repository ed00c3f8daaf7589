/*
 * A paa that wraps a delegate and changes its behaviour only when mode is 0. In mode 0, a() and
 * e() go to the delegate, b() reports true, and d() adds the type's classifier to the delegate's
 * projection. For any other mode, a() and b() fall back to paa's own versions and d() returns the
 * delegate's projection unchanged. c(), e() and f() call the delegate whatever the mode.
 */
package unnamed;

public final class ForwardingSubstitution extends paa {
    public final int mode;
    public final paa delegate;

    public ForwardingSubstitution(paa delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        switch (this.mode) {
            case 0:
                return this.delegate.a();
            default:
                return super.a();
        }
    }

    @Override
    public boolean b() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.b();
        }
    }

    @Override
    public final xp c(xp type) {
        int mode = this.mode;
        paa delegate = this.delegate;
        switch (mode) {
            case 0:
                return delegate.c(type);
            default:
                return delegate.c(type);
        }
    }

    @Override
    public final laa d(of5 type) {
        int mode = this.mode;
        paa delegate = this.delegate;
        switch (mode) {
            case 0: {
                // Attach the type's classifier descriptor to the delegate's projection.
                laa projection = delegate.d(type);
                laa result = null;
                if (projection != null) {
                    he1 descriptor = type.f0().m();
                    // If the classifier from type.f0().m() is not an eaa, wd7.r gets null in its
                    // place. A null projection from the delegate returns null without calling
                    // wd7.r.
                    result = wd7.r(projection, descriptor instanceof eaa ? (eaa) descriptor : null);
                }
                return result;
            }
            default:
                return delegate.d(type);
        }
    }

    @Override
    public final boolean e() {
        switch (this.mode) {
            case 0:
                return this.delegate.e();
            default:
                return this.delegate.e();
        }
    }

    @Override
    public final of5 f(of5 topLevelType, jka position) {
        int mode = this.mode;
        paa delegate = this.delegate;
        switch (mode) {
            case 0:
                return delegate.f(topLevelType, position);
            default:
                return delegate.f(topLevelType, position);
        }
    }
}
