/*
 * Compose callback that, when invoked with a composer, passes the stored scope, spec and flags to
 * one of five static functions chosen by kind, then returns dea.a.
 */
package unnamed;

public final class ComposeInvoker2 implements k54 {
    public final int kind;
    public final kn6 scope;
    public final nl1 spec;
    public final int flags;

    public ComposeInvoker2(final kn6 scope, final nl1 spec, final int flags, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.spec = spec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final bo1 composer = (bo1) composerObject;
        // Kinds 0 to 3 each pick one target; any other value falls through to c66.c. The changed
        // argument is ignored.
        switch (this.kind) {
            case 0:
                // The lowest bit is set before m76.E receives it; for example, flags 6 becomes 7.
                c32.l(this.scope, this.spec, composer, m76.E(this.flags | 1));
                return dea.a;
            case 1:
                c32.m(this.scope, this.spec, composer, m76.E(this.flags | 1));
                return dea.a;
            case 2:
                ri2.d(this.scope, this.spec, composer, m76.E(this.flags | 1));
                return dea.a;
            case 3:
                c66.d(this.scope, this.spec, composer, m76.E(this.flags | 1));
                return dea.a;
            default:
                c66.c(this.scope, this.spec, composer, m76.E(this.flags | 1));
                return dea.a;
        }
    }
}
