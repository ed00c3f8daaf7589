/*
 * Compose helpers built on shapes and modifiers. drawShadow remembers an adapter derived from the
 * shape, attaches it to the modifier as semantics, and renders the shape with a shadow content
 * lambda. drawSpacer draws a spacer of fixed size from a modifier, falling back to
 * FillModifier.DEFAULT when bit 0 of defaults is set. Each function registers a restart block
 * holding its original arguments, so Compose can call it again on recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ShadowUtils {
    public static final float elevationSize;

    static {
        // 50 / 2.4142137 works out to about 20.71; drawSpacer uses it as the spacer width.
        elevationSize = ((float) 25 * 2f) / 2.4142137f;
    }

    public static final void drawShadow(Shape shape, Modifier modifier, long color, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(1776202187);
        // Shape state is placed in bits 1–3 and modifier state in bits 4–6, while 128 is always
        // set for the color slot.
        int dirty = (composer.changed(shape) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean shapeChanged;
            composer.startDefaults();
            if ((changed & 1) != 0
                    && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                flags = dirty & -897;
            } else {
                // -897 clears bits 7–9 (mask 896), which drops the color state from flags before
                // the shape bits are read.
                flags = dirty & -897;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int shapeFlags = flags & 14;
            // Only shape bits equal to 4 force the adapter to be rebuilt; any other value reuses
            // the remembered one.
            if (shapeFlags != 4) {
                shapeChanged = false;
            } else {
                shapeChanged = true;
            }
            Object value = composer.rememberedValue();
            if (shapeChanged || value == ComposerEmptyMarker.Empty) {
                Object instance = new FunctionAdapter(3, shape);
                composer.updateRememberedValue(instance);
                value = instance;
            }
            Modifier clipped = ClipModifiers.semantics(modifier, false, (SuspendFunction1) value);
            ListContent.drawContent(shape, ColorAlignments.Default, ComposableLambdaFactory.composableLambda(-1653527038, new ShadowContent(color, clipped), composer), composer, shapeFlags | 432);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the block
        // captures the original arguments, including the unmodified changed value.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShadowBlock(shape, modifier, color, changed, 0);
        }
    }

    public static final void drawSpacer(int changed, int defaults, Composer composer, Modifier modifier) {
        composer.startRestartGroup(694251107);
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            // With a default modifier, 6 marks the modifier slot as static, so the composer is
            // never asked about it.
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                modifier = FillModifier.DEFAULT;
            }
            // The spacer is sized elevationSize by 25, about 20.71 by 25, and then extended with a
            // modifier factory.
            SpacerComposable.draw(composer, ComposedModifierHelper.withModifier(SizeModifiers.sized(modifier, elevationSize, (float)25), new ModifierFactory(4)));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback stores the modifier after any default substitution, together with the
            // original changed and defaults values.
            scope.block = new LabelRecomposeCallback(modifier, changed, defaults);
        }
    }
}
