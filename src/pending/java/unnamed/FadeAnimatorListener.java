/*
 * Animator listener for one View: when the view has overlapping rendering and no layer, it puts
 * the view on a hardware layer for the animation and removes that layer at the end. On a forward
 * end or a cancel it passes the view and 1.0f to zpa.a.J. Its n4a callbacks b() and e() store and
 * then clear a Float tag on the view, and the other four n4a callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter implements n4a {
    /**
     * Set only when onAnimationStart installed the layer, so onAnimationEnd removes only a layer
     * it added itself.
     */
    public boolean b = false;
    public final View a;

    @Override // unnamed.n4a
    public final void a(p4a transition) {
    }

    public FadeAnimatorListener(View view) {
        this.a = view;
    }

    @Override // unnamed.n4a
    public final void c(p4a transition) {
    }

    @Override // unnamed.n4a
    public final void d(p4a transition) {
    }

    @Override // unnamed.n4a
    public final void f(p4a transition) {
    }

    @Override // unnamed.n4a
    public final void b() {
        View view = this.a;
        float alpha = 0.0f;
        // 0 is View.VISIBLE. A hidden view records 0.0f, and a visible one records the value from
        // zpa.a.A(view).
        if (view.getVisibility() == 0) {
            l06 commonUtils = zpa.a;
            alpha = commonUtils.A(view);
        }
        view.setTag(2131362911, Float.valueOf(alpha));
    }

    @Override // unnamed.n4a
    public final void e() {
        this.a.setTag(2131362911, null);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        zpa.a.J(this.a, 1.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.b) {
            this.a.setLayerType(0, null);
        }
        if (!isReverse) {
            l06 commonUtils = zpa.a;
            commonUtils.J(this.a, 1.0f);
            commonUtils.getClass();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.a;
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.b = true;
            view.setLayerType(2, null);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Delegates as a forward end, so this path also makes the 1.0f call.
        onAnimationEnd(animator, false);
    }
}
