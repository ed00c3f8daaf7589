/*
 * Wraps a wx8 whose construction is deferred to a LazyValue2 built from a FlowSource. Each
 * overridden method asks getDelegate for the delegate and returns that delegate's result
 * unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor that creates its delegate lazily and forwards every call to it.
 */
public final class LazyTitleList implements wx8 {

    public final LazyValue2 lazyDelegate;

    public LazyTitleList(FlowSource createDescriptor) {
        this.lazyDelegate = new LazyValue2(createDescriptor);
    }

    @Override
    public final String a() {
        return getDelegate().a();
    }

    public final wx8 getDelegate() {
        // The cast assumes the LazyValue2 yields a wx8, so any other value throws
        // ClassCastException on the forwarded call.
        return (wx8) this.lazyDelegate.getValue();
    }

    @Override
    public final int c(String str) {
        // Throws NullPointerException for a null str before the delegate is fetched.
        str.getClass();
        return getDelegate().c(str);
    }

    @Override
    public final int d() {
        return getDelegate().d();
    }

    @Override
    public final String e(int i) {
        return getDelegate().e(i);
    }

    @Override
    public final List f(int i) {
        return getDelegate().f(i);
    }

    @Override
    public final wx8 g(int i) {
        return getDelegate().g(i);
    }

    @Override
    public final i66 l() {
        return getDelegate().l();
    }

}
