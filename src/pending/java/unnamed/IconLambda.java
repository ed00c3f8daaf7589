/*
 * Runs one of five small composable bodies, picked by kind, over a single payload object. Kinds 0
 * to 3 draw and return dea.a: a ripple over a ContentHolder's content, a surface whose content
 * lambda wraps the String payload, a Drawable, and a RemoteAction's icon. Any other kind instead
 * returns a Modifier that scales and fades with a ToggleState.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.Modifier;

public final class IconLambda implements m54 {

    /**
     * The payload's type depends on kind: ContentHolder, String, Drawable or RemoteAction, and a
     * ToggleState for any kind above 3.
     */
    public final Object payload;
    public final int kind;

    public IconLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        bo1 composer;
        int counter;
        ContainerScope scope;
        Modifier modifier;
        int scopeKind = this.kind;
        if (scopeKind == 0) {
            composer = (bo1) o1;
            counter = ((Number) o2).intValue();
            // When bits 2 and 4 are clear, composer.e on the color sets 4 if it returns true and 2
            // otherwise.
            if ((counter & 6) == 0) {
                counter |= composer.e(((ColorStop) o).color) ? 4 : 2;
            }
            if (composer.O(counter & 1, (counter & 19) != 18)) {
                // Shifting left by 3 and masking with 112 moves the color's flag bits up to the
                // 16, 32 and 64 bits; flags 4 become 32 and flags 6 become 48.
                RippleHelper.drawRipple(((ContentHolder) this.payload).content, ((ColorStop) o).color, composer, (counter << 3) & 112);
            } else {
                composer.R();
            }
            return dea.a;
        } else if (scopeKind == 1) {
            scope = (ContainerScope) o;
            composer = (bo1) o1;
            counter = ((Number) o2).intValue();
            // Bit 8 chooses whether composer.h or composer.f checks the scope before the 4 or 2
            // flag is set.
            if ((counter & 6) == 0) {
                counter |= ((counter & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
            }
            if (composer.O(counter & 1, (counter & 19) != 18)) {
                // Masking with 14 keeps the scope's bits 2, 4 and 8, which are combined with the
                // fixed value 805306368.
                SurfaceComposable.a(scope, null, 0.0f, null, 0L, 0L, BackpressureHelper.composableLambda(-999924215, new ComposeLambda2(2, ((String) this.payload)), composer), composer, (counter & 14) | 805306368);
            } else {
                composer.R();
            }
            return dea.a;
        } else if (scopeKind == 2) {
            composer = (bo1) o1;
            counter = ((Number) o2).intValue();
            if (composer.O(counter & 1, (counter & 17) != 16)) {
                ImageHelpers.Instance.drawDrawable(((Drawable) this.payload), composer, 48);
            } else {
                composer.R();
            }
            return dea.a;
        } else if (scopeKind == 3) {
            composer = (bo1) o1;
            counter = ((Number) o2).intValue();
            if (composer.O(counter & 1, (counter & 17) != 16)) {
                ImageHelpers.Instance.drawIcon((((RemoteAction) this.payload).getIcon()), composer, 48);
            } else {
                composer.R();
            }
            return dea.a;
        } else {
            // This branch returns the built Modifier rather than dea.a, and each composer.X it
            // opens is matched by a composer.p(false).
            modifier = (Modifier) o;
            composer = (bo1) o1;
            ((Number) o2).intValue();
            composer.X(-1498516085);
            xe9 spec1 = AnimationSpecs.rememberSpec(oo6.FastSpatial, composer);
            xe9 spec2 = AnimationSpecs.rememberSpec(oo6.FastEffects, composer);
            ToggleState toggleState = (ToggleState) this.payload;
            AnimationPair pair = Await.DefaultPair;
            q2 enabledState = toggleState.enabled;
            CachedResultState cachedState = toggleState.checked;
            // Enabled picks the first scale target and checked the second, each 0.8 when false and
            // 1.0 when true; animateToggle then animates between them with spec1.
            boolean val1 = (Boolean) enabledState.r0();
            Float floatObj1;
            composer.X(-1553362193);
            if (!val1) {
                floatObj1 = Float.valueOf(0.8f);
            } else {
                floatObj1 = Float.valueOf(1.0f);
            }
            composer.p(false);
            boolean val2 = (Boolean) cachedState.getValue();
            Float floatObj2;
            composer.X(-1553362193);
            if (!val2) {
                floatObj2 = Float.valueOf(0.8f);
            } else {
                floatObj2 = Float.valueOf(1.0f);
            }
            composer.p(false);
            toggleState.update();
            composer.X(386845748);
            composer.p(false);
            m4a scale = TransitionHelper.animateToggle(toggleState, floatObj1, floatObj2, spec1, pair, composer, 196608);
            boolean enabledVal = (Boolean) toggleState.enabled.r0();
            Float alpha1;
            composer.X(2073045083);
            // Alpha targets follow the same two states but use 0.0 and 1.0, animated with spec2.
            if (!enabledVal) {
                alpha1 = Float.valueOf(0.0f);
            } else {
                alpha1 = Float.valueOf(1.0f);
            }
            composer.p(false);
            boolean checkedVal = (Boolean) cachedState.getValue();
            Float alpha2;
            composer.X(2073045083);
            if (!checkedVal) {
                alpha2 = Float.valueOf(0.0f);
            } else {
                alpha2 = Float.valueOf(1.0f);
            }
            composer.p(false);
            toggleState.update();
            composer.X(-281714272);
            composer.p(false);
            m4a alpha = TransitionHelper.animateToggle(toggleState, alpha1, alpha2, spec2, pair, composer, 196608);
            // The animated scale is passed as both of the first two floats and the animated alpha
            // as the third, all read from H of the returned m4a values.
            Modifier result = AppHelpers.withScale(modifier, ((Number) scale.H.getValue()).floatValue(), ((Number) scale.H.getValue()).floatValue(), ((Number) alpha.H.getValue()).floatValue(), 0.0f, null, 131064);
            composer.p(false);
            return result;
        }
    }
}
