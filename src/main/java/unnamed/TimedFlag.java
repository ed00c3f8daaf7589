/*
 * Immutable value holding an index, a millisecond timestamp and an on/off flag. The constructor
 * takes them in index, time, flag order.
 */
package unnamed;

public final class TimedFlag {
    public final long timeMillis;

    public final boolean enabled;

    public final int index;

    public TimedFlag(int index, long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.index = index;
    }
}
