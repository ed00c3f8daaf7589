/*
 * Compose content lambda that draws three things in a row: text from the string resource iconRes,
 * in the theme's content color and label style; a spacer of size 2; and a size-16 icon from a
 * fixed drawable resource. When shouldExecute says no work is needed, it skips the group instead.
 */
package unnamed;

public final class ComposableIconRenderer implements Function3 {
    public final int iconRes;

    public ComposableIconRenderer(int i) {
        this.iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextScope textScope = (TextScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int flags = ((Number) obj3).intValue();
        textScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ((TypographyDefaults) composer.consume(LocalThemeProvider.typography)).getClass();
            TextComposable.text(MathUtil.stringResource(this.iconRes, composer), null, ((PlayerConfig) composer.consume(LocalThemeProvider.colors)).contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.labelStyle, composer, 0, 0, 131066);
            ListUtil.spacer(composer, SizeModifiers.size(ModifierDefaults2.companion, 2.0f));
            ComposeRuntime.icon(IconPainter.painterResource(2131230996, 6, composer), null, SizeModifiers.size(ModifierDefaults2.companion, 16.0f), null, 0.0f, null, composer, 432, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
