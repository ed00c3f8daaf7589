/*
 * Extends in2 with a value c() that reads a delegate built by ub2.e0 with mode pn5.PUBLICATION and
 * an i3 of kind 26 bound to this. Both constructors install the same delegate right after the
 * superclass constructor.
 */
package unnamed;

public final class LazyStateHolder2 extends in2 implements cb5 {
    public final ui5 lazyValue$delegate;

    @Override
    public final pm2 c() {
        return (pm2) this.lazyValue$delegate.getValue();
    }

    public LazyStateHolder2(va5 argAndValue, fw7 codec) {
        super(argAndValue, codec);
        this.lazyValue$delegate = ub2.e0(pn5.PUBLICATION, new i3(26, this));
    }

    public LazyStateHolder2(va5 argAndValue, String str, String str2, Object obj) {
        super(argAndValue, str, str2, obj);
        this.lazyValue$delegate = ub2.e0(pn5.PUBLICATION, new i3(26, this));
    }
}
