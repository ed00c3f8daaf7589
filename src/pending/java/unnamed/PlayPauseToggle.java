/*
 * Coroutine body that either dismisses or handles playback controls. With dismiss set, it only
 * invokes onDismiss with false. Otherwise, while controlsShown is false it only sets it to true.
 * While controlsShown is true it flips playWhenReady on the player, mirrors the new state into
 * playing and reports it to onPlayingChanged. Both non-dismiss paths then store the current time
 * in lastTapTime.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayPauseToggle extends sn9 implements k54 {
    public final boolean dismiss;
    public final ExoPlayer player;
    public final zr6 onDismiss;
    public final zr6 controlsShown;
    public final zr6 playing;
    public final zr6 onPlayingChanged;
    public final zd7 lastTapTime;

    public PlayPauseToggle(boolean dismiss, ExoPlayer player, zr6 onDismiss, zr6 controlsShown, zr6 playing, zr6 onPlayingChanged, zd7 lastTapTime, nx1 continuation) {
        super(2, continuation);
        this.dismiss = dismiss;
        this.player = player;
        this.onDismiss = onDismiss;
        this.controlsShown = controlsShown;
        this.playing = playing;
        this.onPlayingChanged = onPlayingChanged;
        this.lastTapTime = lastTapTime;
    }

    /**
     * Copies every captured field into a fresh instance bound to the new continuation; invoke
     * builds one this way and runs it at once.
     */
    @Override
    public final nx1 create(Object obj, nx1 continuation) {
        zr6 onPlayingChanged = this.onPlayingChanged;
        zd7 lastTapTime = this.lastTapTime;
        return new PlayPauseToggle(this.dismiss, this.player, this.onDismiss, this.controlsShown, this.playing, onPlayingChanged, lastTapTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayPauseToggle) create((oz1) obj, (nx1) obj2)).invokeSuspend(dea.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n66.v(obj);
        if (this.dismiss) {
            ((w44) this.onDismiss.getValue()).invoke(Boolean.FALSE);
        } else {
            if ((Boolean) this.controlsShown.getValue()) {
                boolean booleanValue = (Boolean) this.playing.getValue();
                if (booleanValue) {
                    ((q83) player).setPlayWhenReady(false);
                    this.playing.setValue(Boolean.FALSE);
                    ((k54) this.onPlayingChanged.getValue()).invoke(Boolean.FALSE, Boolean.TRUE);
                } else {
                    ((q83) player).setPlayWhenReady(true);
                    this.playing.setValue(Boolean.TRUE);
                    ((k54) this.onPlayingChanged.getValue()).invoke(Boolean.TRUE, Boolean.TRUE);
                }
            } else {
                this.controlsShown.setValue(Boolean.TRUE);
            }
            // Stored in milliseconds since the epoch, and never on the dismiss path.
            this.lastTapTime.h(System.currentTimeMillis());
        }
        return dea.a;
    }
}
