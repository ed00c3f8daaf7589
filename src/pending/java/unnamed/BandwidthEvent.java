/*
 * Holds one playback event's arguments so they can be replayed against a listener later. invoke
 * casts the listener to cd and calls onBandwidthEstimate when kind is 0, or onAudioUnderrun for
 * any other kind. The stored time, count and both long values are passed through unchanged.
 */
package unnamed;

public final class BandwidthEvent implements ns5 {
    public final int kind;
    public final long firstValue;
    public final ad eventTime;
    public final int count;
    public final long secondValue;

    public BandwidthEvent(ad eventTime, int count, long firstValue, long secondValue, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.count = count;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long estimate = this.secondValue;
                ((cd) obj).onBandwidthEstimate(this.eventTime, this.count, this.firstValue, estimate);
                return;
            // Any kind other than 0 lands here, not only 1.
            default:
                long elapsed = this.secondValue;
                ((cd) obj).onAudioUnderrun(this.eventTime, this.count, this.firstValue, elapsed);
                return;
        }
    }
}
