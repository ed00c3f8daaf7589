/*
 * Renders one composable from a stored action and modifier when invoked. Kind 0 renders through
 * ClickableComposables and any other kind through InsetsConstants. Both return the unit value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposableInvoker3 implements BinaryFunction
{
    public final ValueProvider action;
    public final Modifier modifier;
    public final int kind;
    
    public ComposableInvoker3(final ValueProvider action, final Modifier modifier, final int changed, final int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final Modifier modifier = this.modifier;
        final ValueProvider action = this.action;
        // The first argument must be the ComposeContext; the second is not read.
        final ComposeContext context = (ComposeContext)o;
        switch (kind) {
            case 0: {
                // The change flags are built from 1 on every call, whatever flags were given at
                // construction.
                ClickableComposables.render(action, modifier, context, ComposeUtils2.changedFlags(1));
                return unit;
            }
            default: {
                InsetsConstants.render(action, modifier, context, ComposeUtils2.changedFlags(1));
                return unit;
            }
        }
    }
}
