/*
 * Animation spec that waits for a delay, then moves from the initial value to the target over a
 * fixed duration shaped by an easing curve. e gives the value at a play time, b gives the
 * velocity, and c gives the total time, which is the delay plus the duration.
 */
package unnamed;

public final class DurationEasingSpec implements ei3 {
    public final int durationMs;
    public final qy2 easing;
    public final long durationNanos;
    public final long delayNanos;

    public DurationEasingSpec(int durationMs, int delay, qy2 easing) {
        this.durationMs = durationMs;
        this.easing = easing;
        this.durationNanos = durationMs * 1000000L;
        this.delayNanos = delay * 1000000L;
    }

    @Override
    public final float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos;
        if (clampedPlayTimeNanos < 0) {
            clampedPlayTimeNanos = 0;
        }
        long playTime = clampedPlayTimeNanos;
        if (clampedPlayTimeNanos > this.durationNanos) {
            playTime = this.durationNanos;
        }
        // At the very start there is no earlier millisecond to compare against, so the caller's
        // initial velocity is returned.
        if (playTime == 0) {
            return initialVelocity;
        }
        // Change over the last millisecond, scaled to one second
        float previousValue = e(this.delayNanos + playTime - 1000000L, initialValue, targetValue, initialVelocity);
        return (e(this.delayNanos + playTime, initialValue, targetValue, initialVelocity) - previousValue) * 1000.0f;
    }

    @Override
    public final long c(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos;
        if (clampedPlayTimeNanos < 0) {
            clampedPlayTimeNanos = 0;
        }
        long playTime = clampedPlayTimeNanos;
        if (clampedPlayTimeNanos > this.durationNanos) {
            playTime = this.durationNanos;
        }
        // A zero duration jumps straight to fraction 1. Example: 150 ms past the delay in a 300 ms
        // duration gives fraction 0.5. The result is then target*eased + (1-eased)*initial.
        float fraction = this.durationMs == 0 ? 1.0f : ((float) playTime) / ((float) this.durationNanos);
        float eased = this.easing.a(fraction);
        return targetValue * eased + (1.0f - eased) * initialValue;
    }
}
