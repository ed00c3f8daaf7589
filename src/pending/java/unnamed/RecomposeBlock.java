/*
 * Deferred re-invocation of lg.k with a captured HomeUiState, header and footer blocks, and kn6
 * state. Each invoke passes them along with the received composer and with flags whose lowest bit
 * is set, through m76.E, then returns dea.a. Both mode branches make the same call.
 */
package unnamed;

public final class RecomposeBlock implements k54 {
    public final int flags;
    public final u44 footer;
    public final u44 header;
    public final int mode;
    public final HomeUiState owner;
    public final kn6 state;

    public RecomposeBlock(HomeUiState owner, u44 header, u44 footer, kn6 state, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.header = header;
        this.footer = footer;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        dea unit = dea.a;
        int flags = this.flags;
        u44 footer = this.footer;
        HomeUiState owner = this.owner;
        u44 header = this.header;
        switch (mode) {
            case 0:
                bo1 composer1 = (bo1) composer;
                ((Integer) changed).intValue();
                lg.k(owner, header, footer, this.state, composer1, m76.E(flags | 1));
                return unit;
            default:
                bo1 composer2 = (bo1) composer;
                ((Integer) changed).intValue();
                lg.k(owner, header, footer, this.state, composer2, m76.E(flags | 1));
                return unit;
        }
    }
}
