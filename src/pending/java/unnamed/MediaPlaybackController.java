/*
 * Declares the full contract of a media playback controller: connection, playlist editing,
 * transport and seeking, device and player volume, video output surfaces, track selection and
 * listener registration, plus read-only getters for the current player state. Implementations
 * decide how each call reaches the player; the interface fixes only names, parameter types and
 * return types. Several operations come in overloaded pairs, such as a plain form beside one that
 * takes an extra int flags or an explicit media item index.
 */
package unnamed;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface MediaPlaybackController {
    SessionCommandSet getSessionCommands();

    void addListener(PlayerListener listener);

    void addMediaItem(int index, MediaEntry mediaItem);

    void addMediaItem(MediaEntry mediaItem);

    /**
     * Like every List-taking method here, this uses a raw List, so the compiler does not check the
     * element types callers pass.
     */
    void addMediaItems(int index, List mediaItems);

    void addMediaItems(List mediaItems);

    ReadOnlyList getCustomButtons();

    void connect();

    void clearMediaItems();

    void clearVideoSurface();

    /**
     * Each clear overload names the specific output to detach, one for each kind of video output
     * that a matching set method accepts.
     */
    void clearVideoSurface(Surface surface);

    void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoTextureView(TextureView textureView);

    boolean isConnected();

    void decreaseDeviceVolume();

    /**
     * Device volume and mute changes have a plain form and a form with an int flags argument; the
     * meaning of the flag values is left to implementations.
     */
    void decreaseDeviceVolume(int flags);

    Bundle getSessionExtras();

    ResultFuture sendCommand(SessionCommandSpec command);

    PlayerAudioAttributes getAudioAttributes();

    int getAudioSessionId();

    PlayerCommands getAvailableCommands();

    int getBufferedPercentage();

    long getBufferedPosition();

    long getContentBufferedPosition();

    long getContentDuration();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    CueGroupInfo getCurrentCues();

    long getCurrentLiveOffset();

    int getCurrentMediaItemIndex();

    int getCurrentPeriodIndex();

    long getCurrentPosition();

    PlaybackTimeline getCurrentTimeline();

    TrackSummary getCurrentTracks();

    PlaybackDeviceInfo getDeviceInfo();

    int getDeviceVolume();

    long getDuration();

    long getMaxSeekToPreviousPosition();

    MediaMetadataInfo getMediaMetadata();

    int getNextMediaItemIndex();

    boolean getPlayWhenReady();

    PlaybackSpeedSettings getPlaybackParameters();

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    PlayerError getPlayerError();

    MediaMetadataInfo getPlaylistMetadata();

    int getPreviousMediaItemIndex();

    int getRepeatMode();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    boolean getShuffleModeEnabled();

    SurfaceSize getSurfaceSize();

    long getTotalBufferedDuration();

    TrackSelectionParams getTrackSelectionParameters();

    VideoDimensions getVideoSize();

    float getVolume();

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();

    void increaseDeviceVolume();

    void increaseDeviceVolume(int flags);

    boolean isDeviceMuted();

    boolean isLoading();

    boolean isPlaying();

    boolean isPlayingAd();

    void moveMediaItem(int currentIndex, int newIndex);

    /**
     * Moves the range given by fromIndex and toIndex to newIndex; whether toIndex is inclusive is
     * left to implementations.
     */
    void moveMediaItems(int fromIndex, int toIndex, int newIndex);

    void mute();

    void pause();

    void play();

    void prepare();

    void release();

    void removeListener(PlayerListener listener);

    void removeMediaItem(int index);

    void removeMediaItems(int fromIndex, int toIndex);

    void replaceMediaItem(int index, MediaEntry mediaItem);

    void replaceMediaItems(int fromIndex, int toIndex, List mediaItems);

    void seekBack();

    void seekForward();

    /**
     * Both seekTo and seekToDefaultPosition have one form with a media item index and one without.
     */
    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    void seekToDefaultPosition(int mediaItemIndex);

    void seekToNext();

    void seekToNextMediaItem();

    void seekToPrevious();

    void seekToPreviousMediaItem();

    void setAudioAttributes(PlayerAudioAttributes audioAttributes, boolean handleAudioFocus);

    void setDeviceMuted(boolean muted);

    void setDeviceMuted(boolean muted, int flags);

    void setDeviceVolume(int volume);

    void setDeviceVolume(int volume, int flags);

    void setMediaItem(MediaEntry mediaItem);

    void setMediaItem(MediaEntry mediaItem, long startPositionMs);

    /**
     * The three setMediaItem overloads differ only in their second argument: none, a long start
     * position, or a resetPosition boolean. setMediaItems mirrors this with a start index plus
     * position.
     */
    void setMediaItem(MediaEntry mediaItem, boolean resetPosition);

    void setMediaItems(List mediaItems);

    void setMediaItems(List mediaItems, int startIndex, long startPositionMs);

    void setMediaItems(List mediaItems, boolean resetPosition);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(PlaybackSpeedSettings playbackParameters);

    void setPlaybackSpeed(float speed);

    void setPlaylistMetadata(MediaMetadataInfo playlistMetadata);

    void setRepeatMode(int repeatMode);

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    void setTrackSelectionParameters(TrackSelectionParams parameters);

    /**
     * The four setVideo methods each take a different output kind and match the clearVideo methods
     * above.
     */
    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void setVolume(float volume);

    void stop();

    void unmute();
}
