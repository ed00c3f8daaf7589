/*
 * Exposes a scale factor, a duration and a DataSource2 track.
 */
package unnamed;

public interface ScaleTrackSource {
    float getScale();
    long getDuration();
    DataSource2 getTrack();
}
