/*
 * Stateless singleton that forwards reverse and seek-to-play-time calls straight to the
 * AnimatorSet it is given.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void reverseAnimation(AnimatorSet set) {
        set.reverse();
    }

    public final void seekTo(AnimatorSet set, long playTime) {
        set.setCurrentPlayTime(playTime);
    }
}
