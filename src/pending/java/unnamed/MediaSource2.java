/*
 * Exposes a timeline plus per-period duration and track-format lookups.
 */
package unnamed;

public interface MediaSource2 {
    Timeline getTimeline();

    long getDuration(MediaPeriodId mediaPeriodId);

    RectBounds getTrackFormat(MediaPeriodId mediaPeriodId);
}
