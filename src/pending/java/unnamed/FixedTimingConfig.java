/*
 * TimingConfig with constant values: scale 16, duration 300 ms, no start offset and a 400 ms exit
 * duration.
 */
package unnamed;

public final class FixedTimingConfig implements TimingConfig {
    @Override
    public final float getScale() {
        return 16.0f;
    }

    @Override
    public final long getDurationMs() {
        return 300;
    }

    @Override
    public final long getStartOffsetMs() {
        return 0;
    }

    @Override
    public final long getExitDurationMs() {
        return 400;
    }
}
