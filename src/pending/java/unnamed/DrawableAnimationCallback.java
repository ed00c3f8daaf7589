/*
 * Animation callback for a DrawableHost: on start it passes the drawable to the host, and on end
 * it puts the host source's tint list back on the drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final DrawableHost owner;

    public DrawableAnimationCallback(DrawableHost drawableHost) {
        this.owner = drawableHost;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.owner.source.tintList;
        // A null tint list leaves the drawable's current tint as it is.
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.owner.onAnimationStarted(drawable);
    }
}
