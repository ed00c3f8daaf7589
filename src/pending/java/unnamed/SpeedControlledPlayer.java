/*
 * Player contract exposing position and nk7 playback parameters; it reports not seekable unless an
 * implementer overrides isSeekable.
 */
package unnamed;

public interface SpeedControlledPlayer {
    default boolean isSeekable() {
        return false;
    }

    long getPosition();

    nk7 getPlaybackParameters();

    void setPlaybackParameters(nk7 playbackParameters);
}
