/*
 * Returns the layout policy for a row, built from a theme and a vertical alignment. When both are
 * the defaults, the shared DEFAULT instance is returned without touching composer slots. Otherwise
 * a RowLayout is remembered in a slot and rebuilt only when the theme or the alignment has
 * changed.
 */
package unnamed;

public abstract class RowMeasurePolicy {
    public static final RowLayout DEFAULT;

    public static final RowLayout rememberRowLayout(ThemeValue theme, CenterVerticalAlignment alignment, Composer composer, int changed) {
        // Each path has its own group key, so switching between the default and custom paths does
        // not mix up remembered slots.
        if (theme.equals(ThemeProvider.defaultTheme) && alignment.equals(ColorAlignments.centerVertical)) {
            composer.startReplaceableGroup(-1446604504);
            composer.endReplaceableGroup(false);
            return DEFAULT;
        }
        composer.startReplaceableGroup(-1446550657);
        // The composer is asked only when the theme bits of changed are 0 (unknown); bits equal to
        // 4 count as changed and other values count as unchanged. Alignment is checked the same
        // way with mask 112.
        boolean themeChanged = ((changed & 14 ^ 6) > 4
                && composer.changed(theme))
                || (changed & 6) == 4;
        boolean alignmentChanged = ((changed & 112 ^ 48) > 32
                && composer.changed(alignment))
                || (changed & 48) == 32;
        Object value = composer.rememberedValue();
        if (themeChanged || alignmentChanged || value == ComposerEmptyMarker.Empty) {
            Object instance = new RowLayout(theme, alignment);
            composer.updateRememberedValue(instance);
            value = instance;
        }
        RowLayout layout = (RowLayout) value;
        composer.endReplaceableGroup(false);
        return layout;
    }

    static {
        DEFAULT = new RowLayout(ThemeProvider.defaultTheme, ColorAlignments.centerVertical);
    }
}
