/*
 * Releases the wrapped player when release2 is called.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements Releasable {
    public final int kind;
    public final ExoPlayer player;

    public PlayerReleaser(ExoPlayer exoPlayer, int i) {
        this.kind = i;
        this.player = exoPlayer;
    }

    @Override
    public final void release2() {
        // Both kind values take the same path: the player is cast to PlayerImpl and released, so
        // any kind gives the same result.
        switch (this.kind) {
            case 0:
                ((PlayerImpl) this.player).release();
                return;
            default:
                ((PlayerImpl) this.player).release();
                return;
        }
    }
}
