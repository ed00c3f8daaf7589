/*
 * Millisecond time value with microseconds and whole seconds derived from it; equality, hashing
 * and toString use millis alone.
 */
package unnamed;

@SerializationWith
public final class TimeMillis {
    public static final TimeMillisCompanion Companion = new TimeMillisCompanion();

    public final long millis;

    public final long micros;

    public final long seconds;

    /**
     * seconds truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1; micros multiplies
     * by 1000 and overflows past Long.MAX_VALUE / 1000 ms.
     */
    public TimeMillis(long j) {
        this.millis = j;
        this.micros = j * 1000;
        this.seconds = j / 1000;
    }

    /**
     * Deserializing constructor: bit 0 of i (millis) must be set, else throwMissingFields runs and
     * throw null raises NullPointerException if it returns; with bit 1 or 2 clear, micros or
     * seconds are derived from millis.
     */
    public TimeMillis(int i, long j, long j2, long j3) {
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, TimeMillisSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = j;
        if ((i & 2) == 0) {
            this.micros = j * 1000;
        } else {
            this.micros = j2;
        }
        if ((i & 4) == 0) {
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimeMillis) && this.millis == ((TimeMillis) obj).millis;
    }

    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    public final String toString() {
        return "Time(ms=" + this.millis + ')';
    }
}
