/*
 * Shows loaded Resource results in one ImageView and keeps an Animatable drawable running only
 * between onStart and onStop. onStart and onStop set isRunning and reapply it. a, c and p all pass
 * their result to setDrawable, which stops the old animation, puts in the new drawable or null,
 * and reapplies isRunning. Equality and hashing go by the wrapped view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewTarget implements IconHost, WebViewBase, qr9 {
    /**
     * Starts false, so a drawable set before onStart stays stopped.
     */
    public boolean isRunning;
    public final ImageView view;

    public ImageViewTarget(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void onStart(ep5 owner) {
        this.isRunning = true;
        updateAnimation();
    }

    @Override
    public final void onStop(ep5 owner) {
        this.isRunning = false;
        updateAnimation();
    }

    @Override
    public final void a(Resource result) {
        setDrawable(result);
    }

    public final void updateAnimation() {
        Drawable drawable = this.view.getDrawable();
        // A drawable that is not Animatable is left alone, so this does nothing for static images.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isRunning) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final void c(Resource result) {
        setDrawable(result);
    }

    @Override
    public final void p(Resource result) {
        setDrawable(result);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final Drawable getDrawable() {
        return this.view.getDrawable();
    }

    public final void setDrawable(Resource result) {
        // A null result clears the image instead of being converted.
        Drawable drawable = result != null ? FlowUtil.toDrawable(result, this.view.getResources()) : null;
        Drawable previous = this.view.getDrawable();
        Animatable animatable = previous instanceof Animatable ? (Animatable) previous : null;
        // The previous drawable is stopped before it is replaced, because the later
        // updateAnimation call only reaches the new one.
        if (animatable != null) {
            animatable.stop();
        }
        this.view.setImageDrawable(drawable);
        updateAnimation();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) other;
        return c15.s(this.view, imageViewTarget.view);
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageViewTarget(view=" + this.view + ")";
    }
}
