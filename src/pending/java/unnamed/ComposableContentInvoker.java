/*
 * Holds the arguments for one call to BackpressureHelper.content. invoke casts its first argument
 * to Composer, passes enabled, the modifier and flags, and sets the lowest bit of changed before
 * updating it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposableContentInvoker implements Function22 {
    public final boolean enabled;
    public final Modifier state;
    public final int changed;
    public final int flags;

    public ComposableContentInvoker(boolean z, Modifier composeModifier, int i, int i2) {
        this.enabled = z;
        this.state = composeModifier;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged = ComposeUtils2.updateChangedFlags(this.changed | 1);
        BackpressureHelper.content(this.enabled, this.state, (Composer) obj, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
