/*
 * Immutable gu2 subtype carrying a time value and a fired flag.
 */
package unnamed;

public final class DelayedResult extends gu2 {
    public final long time;
    public final boolean fired;

    public DelayedResult(long time, boolean fired) {
        this.time = time;
        this.fired = fired;
    }
}
