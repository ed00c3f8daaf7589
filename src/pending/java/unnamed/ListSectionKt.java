/*
 * Composable that shows a confirmation list built from confirmState. It reads the report reasons,
 * description and loading flag and passes them, with both callbacks and the modifier, to
 * ListContent.Content. It skips that work when the composer reports that nothing has changed. It
 * then registers a lambda holding the same arguments, so the call can run again later.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public abstract class ListSectionKt {
    public static final void ListSection(final ConfirmState confirmState, u44 onCancel, u44 onConfirm, Modifier modifier, bo1 composer, final int n) {
        // Each getClass call throws NullPointerException when a required argument is null.
        confirmState.getClass();
        onCancel.getClass();
        onConfirm.getClass();
        composer.Z(1612749293);
        final int changed = n | (composer.f(confirmState) ? 4 : 2) | (composer.h(onCancel) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128) | (composer.f(modifier) ? 16384 : 8192);
        if (composer.O(changed & 1, (changed & 9363) != 9362)) {
            final List reportReasons = confirmState.reportReasons;
            final String description = confirmState.description;
            final boolean isSubmitting = confirmState.isLoading;
            nl1 content = y96.L(326357172, new SwitchLambda4(7, confirmState), composer);
            int shifted = changed << 9;
            // The fourth argument is always false here; the last argument shifts this call's
            // change flags into the places that the inner content expects.
            ListContent.Content(reportReasons, description, isSubmitting, false, onCancel, onConfirm, modifier, content, composer, (shifted & 458752) | (57344 & shifted | 12585984) | ((changed << 6) & 3670016));
        } else {
            composer.R();
        }
        k88 lastUsed = composer.r();
        if (lastUsed != null) {
            // Holds all five arguments plus n, so a re-run uses exactly the inputs of this call.
            lastUsed.d = new ScreenComposableLambda(confirmState, onCancel, onConfirm, modifier, n, 5);
        }
    }
}
