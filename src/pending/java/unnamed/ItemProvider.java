/*
 * Adapts list state to an item-provider interface. The count comes from the H() snapshot, and keys
 * come from the slot table, falling back to the state. d() answers from the state, and b()
 * composes the item at index inside wd7.f keyed to listState.r. Equality and hashing depend on
 * state alone.
 */
package unnamed;

public final class ItemProvider implements sl5 {
    public final ym5 listState;
    public final pm5 state;
    public final yj5 modifierState;
    public final ei slotTable;

    public ItemProvider(ym5 listState, pm5 state, yj5 modifierState, ei slotTable) {
        this.listState = listState;
        this.state = state;
        this.modifierState = modifierState;
        this.slotTable = slotTable;
    }

    @Override
    public final int a() {
        return this.state.H().b;
    }

    @Override
    public final void b(int index, Object obj, bo1 composer, int i2) {
        composer.Z(-462424778);
        // Change bits are packed per argument: index uses 4 or 2, obj 32 or 16, this 256 or 128,
        // plus the caller's i2. Mask 147 equals 146 only when bits 1, 4 and 7 are set and bit 0 is
        // clear, and only then is skipping allowed.
        int i3 = (composer.d(index) ? 4 : 2) | i2 | (composer.h(obj) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.O(i3 & 1, (i3 & 147) != 146)) {
            // The shifts move obj's bits 4 and 5 down to bits 1 and 2, and index's bits 1 and 2 up
            // to bits 4 and 5; for example, an obj flag of 32 becomes 4. 3072 adds fixed bits 10
            // and 11.
            wd7.f(obj, index, this.listState.r, y96.L(-824725566, new gj0(this, index, 4), composer), composer, i3 >> 3 & 14 | 3072 | i3 << 3 & 112);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new r86(index, i2, 12, this, obj);
        }
    }

    @Override
    public final Object c(int index) {
        // A key held by the slot table wins; a null result falls back to the state's K for the
        // same index.
        Object q = this.slotTable.q(index);
        if (q == null) {
            return this.state.K(index);
        }
        return q;
    }

    @Override
    public final Object d(int index) {
        return this.state.G(index);
    }

    @Override
    public final int e(Object key) {
        return this.slotTable.p(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProvider)) {
            return false;
        }
        // Only state is compared, through c15.s, so providers differing in their other fields can
        // still be equal; hashCode uses state alone to match.
        pm5 otherState = ((ItemProvider) other).state;
        return c15.s(this.state, otherState);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
