/*
 * Keeps a view visually in place while a window insets animation moves its layout. onPrepare
 * records the view's screen Y, and onStart measures the new Y and offsets the view by the
 * difference. onProgress moves the offset toward 0 with the animation fraction, and onEnd clears
 * it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TranslationInsetsCallback extends InsetsAnimationCallback {
    public final View view;
    public final int[] location;
    public int startY;
    public int translation;

    public TranslationInsetsCallback(View view) {
        super(0);
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final void onEnd(InterpolatorState interpolatorState) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        for (InterpolatorState state : (List<InterpolatorState>) list) {
            // Only the first animation whose type mask includes bit 8 drives the translation; all
            // others are ignored.
            if ((state.animation.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(MathUtils.lerp(this.translation, state.animation.getInterpolatedFraction(), 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsBounds onStart(InterpolatorState interpolatorState, InsetsBounds bounds) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // For example, a startY of 900 and a new Y of 600 give a translation of 300, which draws
        // the view at its old spot.
        this.translation = this.startY - i;
        view.setTranslationY(this.translation);
        return bounds;
    }
}
