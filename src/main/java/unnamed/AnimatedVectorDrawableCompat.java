/*
 * Static helpers cast untyped arguments to the platform AnimatedVectorDrawable and
 * Animatable2.AnimationCallback, then forward to the drawable's callback methods, so callers can
 * pass these objects as Object.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

public abstract class AnimatedVectorDrawableCompat {

    public static void clearAnimationCallbacks2(Object drawable) {
        ((AnimatedVectorDrawable) drawable).clearAnimationCallbacks();
    }

    public static void registerAnimationCallback2(Object drawable, Object callback) {
        ((AnimatedVectorDrawable) drawable).registerAnimationCallback((Animatable2.AnimationCallback) callback);
    }

    public static boolean unregisterAnimationCallback2(Object drawable, Object callback) {
        // Returns the platform's own result for the removal; an argument of the wrong type fails
        // at the cast with ClassCastException.
        return ((AnimatedVectorDrawable) drawable).unregisterAnimationCallback((Animatable2.AnimationCallback) callback);
    }
}
