/*
 * When invoked with a composer, re-runs ComposeRenderer.render with the captured state, modifier
 * and content. The captured changed bits get bit 0 set and pass through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeInvoker extends BaseLambda implements Function22 {
    public final Modifier modifier;
    public final ObservableState state;
    public final int changed;
    public final Function22 content;

    public ComposeInvoker(ObservableState state, Modifier modifier, Function22 content, int changed) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed = ComposeUtils2.updateChangedFlags(this.changed | 1);
        ComposeRenderer.render(this.state, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
