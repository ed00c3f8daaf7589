/*
 * Reports paging figures from an oc7 state, shifting indexes by a fixed offset and keeping each
 * result within range.
 */
package unnamed;

public final class PagingInfo implements fl5 {
    public final oc7 state;
    public final int offset;

    public PagingInfo(oc7 state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int a() {
        return this.state.p();
    }

    @Override
    public final int b() {
        oc7 state = this.state;
        // Adds offset to the a field of the entry that ig1.C0 picks, capped at p() - 1. For
        // example, p() 10, field 7 and offset 4 give min(9, 11) = 9.
        return Math.min(state.p() - 1, ((l76) ig1.C0(state.o().a)).a + this.offset);
    }

    @Override
    public final int c() {
        oc7 state = this.state;
        // An empty list returns 0 before any division.
        if (state.o().a.size() == 0) {
            return 0;
        }
        int v = l86.v(state.o());
        int i = state.o().b + state.o().c;
        // A zero sum of b and c returns 1 instead of dividing by zero.
        if (i == 0) {
            return 1;
        }
        int i2 = v / i;
        // Results below 1 are raised to 1, so a non-empty list reports at least 1; for example, v
        // 50 and a sum of 120 give 0, returned as 1.
        if (i2 < 1) {
            return 1;
        }
        return i2;
    }

    @Override
    public final boolean d() {
        return !this.state.o().a.isEmpty();
    }

    @Override
    public final int e() {
        // Subtracting offset can go negative, so the result is floored at 0; for example, e 3 and
        // offset 5 give 0.
        return Math.max(0, this.state.e - this.offset);
    }
}
