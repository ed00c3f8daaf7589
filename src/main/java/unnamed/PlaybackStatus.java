/*
 * Read-only playback state: a readiness flag plus the current and buffered positions as floats.
 */
package unnamed;

public interface PlaybackStatus {
    boolean isReady();

    float getCurrentPosition();

    float getBufferedPosition();
}
