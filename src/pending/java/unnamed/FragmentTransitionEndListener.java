/*
 * Finishes a fragment transition animator: when it ends, the container ends the view's transition,
 * the operation's final state is applied to the view when needed, the effect is marked complete on
 * its operation, and a verbose log line is written if that level is enabled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPush;
    public final TransitionOperation operation;
    public final AnimatorEffect effect;

    public FragmentTransitionEndListener(ViewGroup viewGroup, View view, boolean isPush, TransitionOperation operation, AnimatorEffect effect) {
        super();
        this.container = viewGroup;
        this.view = view;
        this.isPush = isPush;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup viewGroup = this.container;
        View view = this.view;
        // This runs first, before any state is applied to the view.
        viewGroup.endViewTransition(view);
        boolean isPush = this.isPush;
        TransitionOperation operation = this.operation;
        // The final state is applied for a push, and otherwise only when finalState is 3.
        if (isPush || operation.finalState == 3) {
            int finalState = operation.finalState;
            view.getClass();
            HashUtil.applyState(finalState, view, viewGroup);
        }
        AnimatorEffect effect = this.effect;
        ((TransitionOperation) effect.info.operation).completeEffect(effect);
        if (HostActivity.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
