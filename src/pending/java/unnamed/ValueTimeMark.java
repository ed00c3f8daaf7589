/*
 * Comparable wrapper around a long time reading. Subtraction and elapsed time handle two extreme
 * readings separately from ordinary ones.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public int compareTo(Object o) {
        ValueTimeMark other = (ValueTimeMark) o;
        other.getClass();
        // Orders marks by the sign of minus(this, other) compared with 0 through wx2.c.
        return wx2.c(minus(this.reading, other.reading), 0L);
    }

    public boolean equals(Object o) {
        if (o instanceof ValueTimeMark) {
            if (((ValueTimeMark) o).reading == reading) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(reading);
    }


    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }

    public static long elapsedSince(long reading) {
        // Ordinary readings give gjb.M(now, reading). An extreme reading gives wx2.i of
        // gjb.C(reading) and ignores now.
        long now = vn6.a();

        // An infinite reading has both its lowest bits ignored and all others set
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            now = wx2.i(gjb.C(reading));
        } else {
            now = gjb.M(now, reading);
        }
        return now;
    }

    public static long minus(long reading, long other) {
        int ignored = vn6.b;

        // True for exactly Long.MAX_VALUE and Long.MIN_VALUE: MAX-1 | 1 is MAX, and MIN-1 wraps to
        // MAX.
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            // Two equal extreme readings give 0. A different reading against an extreme other
            // gives wx2.i of gjb.C(other).
            if (reading == other) {
                ro1 zero = wx2.b;
                return 0L;
            } else {
                reading = wx2.i(gjb.C(other));
            }
        } else {
            // An extreme reading against an ordinary other gives gjb.C(reading). Two ordinary
            // readings give gjb.M.
            if ((reading - 1L | 1L) == Long.MAX_VALUE) {
                return gjb.C(reading);
            } else {
                reading = gjb.M(reading, other);
            }
        }
        return reading;
    }
}
