/*
 * Composable content lambda that, when the composer lets it run, builds three inner lambdas and
 * passes them to jlb.e together with a remembered callback and the theme's a field. The first
 * inner lambda gets state and startPadding. The second gets the theme, paddings, enabled flag,
 * shape, colors, elevation, click handler and icon. The third gets colors and theme. The fields
 * are set once in the constructor and only read inside invoke, which returns dea.a whether or not
 * content was emitted.
 */
package unnamed;

public final class ComposeContentLambda4 implements k54 {

    public final d19 shape;
    public final float elevation;
    public final float endPadding;
    public final long contentColor;
    public final boolean isEnabled;
    public final float startPadding;
    public final m54 colors;
    public final ContentLambda icon;
    public final long backgroundColor;
    public final ContentLambda state;
    public final vq0 theme;
    public final k54 onClick;

    public ComposeContentLambda4(vq0 theme, ContentLambda state, float startPadding, float endPadding, boolean isEnabled, d19 shape, long backgroundColor, long contentColor, float elevation, k54 onClick, ContentLambda icon, m54 colors) {
        this.theme = theme;
        this.state = state;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onClick = onClick;
        this.icon = icon;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bo1 composer = (bo1) composerArg;
        int changedInt = ((Number) changedArg).intValue();
        // Bit 0 of the changed mask, and whether its low two bits differ from 2, are both passed
        // to composer.O, whose result chooses between emitting content and the composer.R path.
        boolean isChangedOne = (changedInt & 1) != 0;
        boolean notEqual3 = !((changedInt & 3) == 2);
        boolean shouldCompose = composer.O(isChangedOne ? 1 : 0, notEqual3);
        if (!shouldCompose) {
            composer.R();
        } else {
            p39 zone = this.theme.a;
            lq0 headerLambda = new lq0(this.state, this.startPadding);
            // Each inner lambda is wrapped by y96.L with its own fixed integer key, alongside the
            // composer.
            ContentLambda composable = y96.L(-519581786, headerLambda, composer);
            k54 function2 = this.onClick;
            ContentLambda composable2 = this.icon;
            vq0 currentTheme = this.theme;
            float startPadding = this.startPadding;
            float endPadding = this.endPadding;
            boolean isEnabled = this.isEnabled;
            d19 shape = this.shape;
            long backgroundColor = this.backgroundColor;
            long contentColor = this.contentColor;
            float elevation = this.elevation;
            mq0 bodyLambda = new mq0(currentTheme, startPadding, endPadding, isEnabled, shape, backgroundColor, contentColor, elevation, function2, composable2);
            ContentLambda composable3 = y96.L(-815624571, bodyLambda, composer);
            m54 function3 = this.colors;
            vq0 themeKey = this.theme;
            fc0 hostLambda = new fc0(1, function3, themeKey);
            ContentLambda composable4 = y96.L(-1111667356, hostLambda, composer);
            // Remembered callback, recreated whenever the theme changes.
            boolean hasChanged = composer.f(themeKey);
            Object rememberedValue = composer.L();
            // A new h(16, theme) is built only when composer.f reports true for the theme or the
            // value read back equals tn1.a; otherwise the earlier object is passed on as is.
            if (hasChanged || rememberedValue == tn1.a) {
                rememberedValue = new h(16, themeKey);
                composer.h0(rememberedValue);
            }
            jlb.e(composable, composable3, composable4, (u44) rememberedValue, zone, composer, 3504);
        }
        return dea.a;
    }
}
