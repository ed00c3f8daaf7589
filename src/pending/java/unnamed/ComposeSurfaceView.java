/*
 * A view that hosts composable content kept in an observable state. setContent stores the function
 * and marks that a composition should be created on attach; if the view is already attached, it
 * creates the composition at once through d(). a() runs the stored function, or nothing when it is
 * null, and then registers itself to be rerun with the same flags.
 */
package unnamed;

import android.content.Context;

public final class ComposeSurfaceView extends m0 {
    public boolean shouldCreateComposition;
    public final be7 content = u76.x(null);

    public ComposeSurfaceView(Context context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(int i, bo1 composer) {
        composer.Z(420213850);
        // Bit 2 is set when the composer reports this view changed, otherwise bit 1; the caller's
        // flags i are merged in before the skip test.
        int shouldInit = composer.h(this) ? 4 : 2;
        shouldInit |= i;
        boolean memoIndex = composer.O(shouldInit & 1, (shouldInit & 3) != 2);
        if (!memoIndex) {
            composer.R();
        } else {
            final k54 function2 = (k54) this.content.getValue();
            // Each branch opens a group with its own key, so the null and non-null cases do not
            // share a group; the shared p(false) closes whichever one was opened.
            if (function2 == null) {
                composer.X(-1238823553);
            } else {
                composer.X(98585282);
                function2.invoke(composer, 0);
            }
            composer.p(false);
        }
        // If a recompose scope exists, it is given l0 holding this and i, so this method can be
        // rerun with the original flags.
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new l0(this, i, 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeSurfaceView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(k54 function2) {
        this.shouldCreateComposition = true;
        this.content.setValue(function2);
        if (isAttachedToWindow()) {
            // The attached check repeats the outer one, so with d null the error path is reached
            // only if the view detaches between the two calls; otherwise d() runs.
            if (this.d == null && !isAttachedToWindow()) {
                g10.l("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            } else {
                d();
            }
        }
    }
}
