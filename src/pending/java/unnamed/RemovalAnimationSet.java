/*
 * Plays one animation on a view being removed and then ends the parent's view transition for that
 * view. The constructor posts itself to the parent; getTransformation marks each drawn frame and,
 * once the wrapped animation finishes, schedules run before the next draw. run keeps reposting
 * while frames still arrive, and ends the transition after the animation finishes or when no frame
 * was drawn since its last check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class RemovalAnimationSet extends AnimationSet implements Runnable {
    public boolean animationFinished;
    public final ViewGroup parentGroup;
    public final View removedView;
    public boolean viewRemoved;
    /**
     * Starts true so the first posted run reposts instead of ending the transition at once.
     */
    public boolean waitingForFrame = true;

    public RemovalAnimationSet(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parentGroup = viewGroup;
        this.removedView = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.waitingForFrame = true;
        if (!this.animationFinished) {
            if (!super.getTransformation(j, transformation, f)) {
                this.animationFinished = true;
                OneShotPreDraw.add(this.parentGroup, this);
            }
            return true;
        }
        // After the animation finishes, keeps reporting itself as running until run has ended the
        // transition.
        return !this.viewRemoved;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.waitingForFrame = true;
        if (!this.animationFinished) {
            if (!super.getTransformation(j, transformation)) {
                this.animationFinished = true;
                OneShotPreDraw.add(this.parentGroup, this);
            }
            return true;
        }
        return !this.viewRemoved;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A false flag means no getTransformation call happened since the last repost, so the
        // transition is ended without waiting for the animation.
        if (!this.animationFinished && this.waitingForFrame) {
            this.waitingForFrame = false;
            this.parentGroup.post(this);
        } else {
            this.parentGroup.endViewTransition(this.removedView);
            this.viewRemoved = true;
        }
    }
}
