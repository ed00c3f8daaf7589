/*
 * Playback callbacks: start, pause, stop, cancel, seek to a position, and events that carry a
 * position.
 */
package unnamed;

public interface PlaybackListener {
    void onEvent(long currentPosition, ErrorFormatter errorFormatter);

    void onStart();

    void onPause();

    void onStop();

    void onSeek(long seekPosition);

    void onCancel();
}
