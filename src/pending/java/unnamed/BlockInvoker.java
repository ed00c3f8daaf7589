/*
 * Holds the arguments for one call to AnimationHelper.draw. invoke casts its first argument to
 * Composer, ignores the second, and draws with the stored modifier, duration, scale, delay and
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BlockInvoker implements Function22 {
    public final long delay;
    public final int flags;
    public final Modifier modifier;
    public final long duration;
    public final float scale;

    /**
     * Only the first of the two int arguments is kept, as flags.
     */
    public BlockInvoker(Modifier composeModifier, long j, float f, long j2, int i, int i2) {
        this.modifier = composeModifier;
        this.duration = j;
        this.scale = f;
        this.delay = j2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged = ComposeUtils2.updateChangedFlags(391);
        AnimationHelper.draw(this.modifier, this.duration, this.scale, this.delay, this.flags, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
