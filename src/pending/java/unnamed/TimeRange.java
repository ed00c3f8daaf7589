/*
 * Time span with a start, a duration, a derived end and a wr4 of items built from the given list.
 */
package unnamed;

import java.util.List;

public final class TimeRange {
    public final long durationUs;
    public final long endTimeUs;
    public final wr4 items;
    public final long startTimeUs;

    public TimeRange(long startTimeUs, long durationUs, List list) {
        this.items = wr4.q(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The end is start plus duration, so 1000 and 500 give 1500. If either is
        // -9223372036854775807, the end takes that same value.
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
