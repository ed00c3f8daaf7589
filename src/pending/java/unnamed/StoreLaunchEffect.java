/*
 * Composable lambda. When the composer does not skip, it calls Result3.render with the captured
 * modifier, layout, provider args, measure scope, shape style, size, elevation and content.
 * Otherwise it skips to the end of the group. It returns the unit value on both paths.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class StoreLaunchEffect implements Invocable2 {
    public final LayoutSpec layout;
    public final Modifier state;
    public final ShapeStyle density;
    public final float elevation;
    public final ComposableContent shape;
    public final ProviderArgs placeable;
    public final long size;
    public final MeasureScopeHolder overlay;
    public StoreLaunchEffect(Modifier composeModifier, LayoutSpec layoutSpec, ProviderArgs providerArgs, MeasureScopeHolder measureScopeHolder, ShapeStyle shapeStyle, long j, float f, ComposableContent composableContent) {
        this.state = composeModifier;
        this.layout = layoutSpec;
        this.placeable = providerArgs;
        this.overlay = measureScopeHolder;
        this.density = shapeStyle;
        this.size = j;
        this.elevation = f;
        this.shape = composableContent;
     }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The decision uses bit 0 and whether the low two bits differ from 2. For example, a value
        // of 2 passes 0 and false, while 3 passes 1 and true.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ComposableContent shape = this.shape;
            Result3.render(this.state, this.layout, this.placeable, this.overlay, this.density, this.size, this.elevation, shape, composer, 384);
         } else {
            composer.skipToGroupEnd();
         }
        return UnitValue.INSTANCE;
     }
}
