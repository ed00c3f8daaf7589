/*
 * Holds every argument of one nba.a call. When invoked with a bo1 and an Integer, it repeats that
 * call with the stored values and the given bo1, and returns dea.a.
 */
package unnamed;

import java.util.Map;

public final class ComposeBlockRenderer implements k54 {
    public final vo $text;
    public final kn6 $modifier;
    public final ww9 $textStyles2;
    public final w44 $textStylesProvider;
    public final int $localTransformStyle;
    public final boolean $enabled;
    public final int $verticalPadding;
    public final int $verticalSpacer;
    public final Map $textStyles;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ComposeBlockRenderer(vo text, kn6 modifier, ww9 textStyle, w44 textStylesProvider, int localTransformStyle, boolean enabled, int verticalPadding, int verticalSpacer, Map textStyles, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$textStyles2 = textStyle;
        this.$textStylesProvider = textStylesProvider;
        this.$localTransformStyle = localTransformStyle;
        this.$enabled = enabled;
        this.$verticalPadding = verticalPadding;
        this.$verticalSpacer = verticalSpacer;
        this.$textStyles = textStyles;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bo1 composer = (bo1) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the first flag word is forced on before m76.E sees it; for example, a
        // $$changed of 6 goes in as 7. The second word passes as stored, and so does $$default.
        int changedFlags = m76.E(this.$$changed | 1);
        int changedFlags1 = m76.E(this.$$changed1);
        nba.a(this.$text, this.$modifier, this.$textStyles2, this.$textStylesProvider, this.$localTransformStyle, this.$enabled, this.$verticalPadding, this.$verticalSpacer, this.$textStyles, composer, changedFlags, changedFlags1, this.$$default);
        return dea.a;
    }
}
