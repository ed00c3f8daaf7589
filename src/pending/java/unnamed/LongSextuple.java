/*
 * Immutable group of six longs with slot-by-slot copying, equality and hashing. Each slot is
 * compared with ColorStop.c, and hashCode chains HashUtil.mixLong over the slots with a factor of
 * 31.
 */
package unnamed;

public final class LongSextuple {

    public final long a;

    public final long b;

    public final long c;

    public final long d;
    public final long e;
    public final long f;

    public LongSextuple(long v1, long v2, long v3, long v4, long v5, long v6) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
        this.e = v5;
        this.f = v6;
    }

    // A value of 16L keeps the current value for that slot.
    public final LongSextuple withValues(long v1, long v2, long v3, long v4, long v5, long v6) {
        // Example: on (1,2,3,4,5,6), withValues(16,9,16,16,16,16) gives (1,9,3,4,5,6). A slot can
        // never be set to 16 through this method.
        long nv1 = (v1 != 16L) ? v1 : a;
        long nv2 = (v2 != 16L) ? v2 : b;
        long nv3 = (v3 != 16L) ? v3 : c;
        long nv4 = (v4 != 16L) ? v4 : d;
        long nv5 = (v5 != 16L) ? v5 : e;
        long nv6 = (v6 != 16L) ? v6 : f;
        return new LongSextuple(nv1, nv2, nv3, nv4, nv5, nv6);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongSextuple)) {
            return false;
        }
        LongSextuple that = (LongSextuple) other;
        if (!ColorStop.c(this.a, that.a)) {
            return false;
        }
        if (!ColorStop.c(this.b, that.b)) {
            return false;
        }
        if (!ColorStop.c(this.c, that.c)) {
            return false;
        }
        if (!ColorStop.c(this.d, that.d)) {
            return false;
        }
        if (!ColorStop.c(this.e, that.e)) {
            return false;
        }
        if (!ColorStop.c(this.f, that.f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorStop.l;
        // The first five slots are mixed in order and the sixth is added last, so swapping two
        // slots usually changes the hash.
        int e2 = HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixLong(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e);
        return Long.hashCode(this.f) + e2;
    }
}
