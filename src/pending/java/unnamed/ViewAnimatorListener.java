/*
 * Animator listener with two modes. Kind 0 makes an AnimatedView visible on start and applies a
 * stored visibility at the end, unless cancelled. Kind 1 merges the animators of a
 * ViewAnimatorSet, forwarding one start and one end to the set's listener.
 */
package unnamed;

public final class ViewAnimatorListener extends AppUtils
{
    public final int kind;
    public final Object target;
    // For kind 0 this holds the visibility applied at the end; for kind 1 the number of finished animators.
    public int counter;
    /**
     * For kind 0, a cancel sets this so that onEnd leaves the view as it is. For kind 1, it
     * becomes true once the set's onStart has been forwarded.
     */
    public boolean triggered;

    public ViewAnimatorListener(final ViewAnimatorSet target) {
        this.kind = 1;
        this.target = target;
        this.triggered = false;
        this.counter = 0;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0: {
                this.triggered = true;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0: {
                ((AnimatedView)this.target).view.setVisibility(0);
                return;
            }
            default: {
                // Only the first animator to start forwards onStart; later starts find triggered
                // already true.
                if (!this.triggered) {
                    this.triggered = true;
                    final AnimatorCallback listener = ((ViewAnimatorSet)this.target).listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onEnd() {
        switch (this.kind) {
            case 0: {
                if (!this.triggered) {
                    ((AnimatedView)this.target).view.setVisibility(this.counter);
                }
                return;
            }
            default: {
                // Example: with three animators, the third onEnd reaches the set's listener. Then
                // counter and triggered reset so the set can run again, and running becomes false.
                final int count = ++this.counter;
                final ViewAnimatorSet animatorSet = (ViewAnimatorSet)this.target;
                if (count == animatorSet.animators.size()) {
                    final AnimatorCallback listener = animatorSet.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    this.counter = 0;
                    this.triggered = false;
                    animatorSet.running = false;
                }
                return;
            }
        }
    }

    public ViewAnimatorListener(final AnimatedView target, final int visibility) {
        this.kind = 0;
        this.target = target;
        this.counter = visibility;
        this.triggered = false;
    }
}
