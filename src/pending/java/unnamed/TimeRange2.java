/*
 * Immutable pair of longs with value equality; EMPTY holds 0 for both.
 */
package unnamed;

public final class TimeRange2 {

    public static final TimeRange2 EMPTY = new TimeRange2(0L, 0L);

    public final long start;
    public final long end;

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange2)) {
            return false;
        }
        TimeRange2 other = (TimeRange2) obj;
        // start is compared through PackedLongs.equal while end uses plain ==. hashCode combines
        // the two as 31 * hash(start) + hash(end).
        if (PackedLongs.equal(this.start, other.start) && this.end == other.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.start) * 31;
        return Long.hashCode(this.end) + hash;
    }
}
