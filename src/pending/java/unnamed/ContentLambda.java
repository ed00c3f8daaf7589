/*
 * Composable lambda that draws the transition with TransitionRenderer, centre-aligned in the
 * receiver scope and passed the isSheetVisible flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function3 {

    public final LazyValue transition;
    public final boolean isSheetVisible;

    public ContentLambda(LazyValue transition, boolean isSheetVisible) {
        this.transition = transition;
        this.isSheetVisible = isSheetVisible;
    }

    @Override
    public final Object invoke(Object content, Object composerObject, Object changedObject) {
        ScopeReceiver st = (ScopeReceiver) content;
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changedObject).intValue();
        // When the caller gave no change information for the scope (bits 6 clear), the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(st) ? 4 : 2;
        }
        // Example: flags 16 with an unchanged scope become 18, so the second argument is false;
        // flags 0 become 2, and it stays true.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            TransitionRenderer renderer = TransitionRenderer.INSTANCE;
            Modifier m = st.align(ModifierDefaults2.Default, ColorAlignments.Center);
            renderer.render(this.transition, isSheetVisible, m, 0L, 0L, 0.0f, composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
