/*
 * Renders the action control for one volume through composable functions written directly against
 * the composer API. drawVolumeActions inspects the volume's sale, purchase, price and free-deal
 * fields and passes control to exactly one of drawFreeButton, drawBuyButton, drawRentButton or
 * drawPriceRow, each inside its own replace group. Every drawing function follows the same
 * protocol: open a restart group, fold per-parameter change bits into a mask, skip when nothing
 * changed, remember a wrapped click callback, emit a box node with its modifier, draw content,
 * then close groups in reverse order and register a restart block holding the original arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Discount;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public abstract class VolumeActionButtons {

    /**
     * Draws a full-width clickable box at least 40 high, with a 1-wide accent border, an accent
     * background, corners rounded by 2, and text in the accent colour. Bits 6 hold the onClick
     * slot (4 changed, 2 same) and bits 48 the modifier slot (32 changed, 16 same).
     */
    public static final void drawRentButton(Callback onClick, Modifier modifier, UiComposer composer, int changed) {
        int i;
        composer.startRestartGroup(2062960293);
        // When the caller has already set the onClick bits they are kept; only an empty slot makes
        // the composer compare onClick with its previous value.
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot, and 18 means both parameters are
        // unchanged. For example, onClick changed and modifier same give i = 4 | 16 = 20, and 20 &
        // 19 = 16, so the body runs; both same give 2 | 16 = 18, so the check is false and the
        // else branch can skip the group.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // The wrapper is rebuilt only when onClick changed (slot bits equal 4) or on first
            // composition, while the slot still holds the empty sentinel; otherwise the remembered
            // wrapper is reused, so clickable keeps the same callback object.
            boolean z = (i & 14) == 4;
            Object L = composer.rememberedValue();
            if (z || L == ComposerSentinels.empty) {
                L = new CallbackWrapper(4, onClick);
                composer.updateRememberedValue(L);
            }
            Modifier clickableModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(ComposeRuntime.clickable((Callback) L, modifier, false, 7), 40.0f, 0.0f, 2), 1.0f);
            LocalKey colorsKey = LocalThemeProvider.colors;
            Modifier backgroundModifier = ComposeRuntime.background(ButtonComposable.border(1.0f, ((PlayerConfig) composer.consume(colorsKey)).accentColor, clickableModifier, CornerShape.rounded(2.0f)), ((PlayerConfig) composer.consume(colorsKey)).accentBackgroundColor, CornerShape.rounded(2.0f));
            BoxLayoutPolicy d = ModifierDefaults.boxPolicy(ColorAlignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState l = composer.currentLocals();
            Modifier materialized = AppHelpers.materializeModifierWithKey(composer, backgroundModifier);
            LayoutNodeHolder.instance.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            // First composition creates the node through the factory, and recompositions reuse the
            // existing one; the setters that follow then push measure policy, locals, key hash,
            // initializer and modifier, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeLayoutKeys.measurePolicySetter, d);
            NodeUpdates.set(composer, NodeLayoutKeys.localsSetter, l);
            NodeUpdates.setHash(composer, Integer.valueOf(hashCode), NodeLayoutKeys.keyHashSetter);
            NodeUpdates.init(composer, NodeLayoutKeys.initializer);
            NodeUpdates.set(composer, NodeLayoutKeys.modifierSetter, materialized);
            String v = MathUtil.stringResource(2132017674, composer);
            long textColor = ((PlayerConfig) composer.consume(colorsKey)).accentColor;
            ((TypographyDefaults) composer.consume(LocalThemeProvider.typography)).getClass();
            TextStyling style = TypographyDefaults.bodyStyle;
            TextComposable.text(v, null, textColor, 0L, null, 0L, null, new TextDecorationHolder(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            // Closes the node opened by startNode before the restart group ends.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to rerun; otherwise the block
        // captures the original arguments and the caller's mask so this function can be redrawn on
        // its own.
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RestartLambda(onClick, modifier, changed, 9);
        }
    }

    /**
     * Chooses one control from the volume. Off sale and purchased uses drawFreeButton; off sale
     * only uses drawBuyButton; purchased with a zero need price, or free with no deadline, uses
     * drawRentButton; other purchased volumes use drawFreeButton; unpurchased volumes that pass
     * the same price test use drawRentButton; all others get drawPriceRow with the base price and
     * discount.
     */
    public static final void drawVolumeActions(final Volume volume, final ResultHandler onAction, Modifier modifier, UiComposer composer, int changed) {
        String freeDealDeadline;
        composer.startRestartGroup(-279024620);
        // Both volume and onAction are always compared here, whatever the caller passed, and their
        // bits are ORed over the caller's mask.
        int i = (composer.changed(volume) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        // Mask 147 also includes bit 128 from the modifier slot, which this function never sets
        // itself, so a skip needs the caller to pass that bit. With changed = 0 the masked value
        // can never equal 146, and the body always runs.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            if (volume.getOffSale() && volume.isPurchased()) {
                // Each branch runs in its own replace group with a distinct key, so switching
                // branches replaces the previous content instead of reusing its slots.
                composer.startReplaceGroup(-1854680686);
                // Bits 112 hold the onAction slot; 32 means onAction changed, and the wrapper is
                // rebuilt only then or on first composition.
                boolean z = (i & 112) == 32;
                Object L = composer.rememberedValue();
                if (z || L == ComposerSentinels.empty) {
                    L = new VolumeActionLambda(onAction, 17);
                    composer.updateRememberedValue(L);
                }
                // Passing 48 fills the modifier slot, so the callee does not compare modifier and
                // adds 48 & 19 = 16, the unchanged pattern, to its skip test.
                drawFreeButton((Callback) L, modifier, composer, 48);
                composer.end(false);
            } else if (volume.getOffSale()) {
                composer.startReplaceGroup(-1854675143);
                boolean z2 = (i & 112) == 32;
                Object L2 = composer.rememberedValue();
                if (z2 || L2 == ComposerSentinels.empty) {
                    L2 = new VolumeActionLambda(onAction, 18);
                    composer.updateRememberedValue(L2);
                }
                drawBuyButton((Callback) L2, modifier, composer, 48);
                composer.end(false);
            } else if (volume.isPurchased() && (volume.getNeedPrice() == 0 || (volume.isFree() && ((freeDealDeadline = volume.getFreeDealDeadline()) == null || freeDealDeadline.length() == 0)))) {
                composer.startReplaceGroup(-1854663758);
                boolean z3 = (i & 112) == 32;
                Object L3 = composer.rememberedValue();
                if (z3 || L3 == ComposerSentinels.empty) {
                    L3 = new VolumeActionLambda(onAction, 19);
                    composer.updateRememberedValue(L3);
                }
                drawRentButton((Callback) L3, modifier, composer, 48);
                composer.end(false);
            } else if (volume.isPurchased()) {
                composer.startReplaceGroup(-1854658030);
                boolean z4 = (i & 112) == 32;
                Object L4 = composer.rememberedValue();
                if (z4 || L4 == ComposerSentinels.empty) {
                    L4 = new VolumeActionLambda(onAction, 20);
                    composer.updateRememberedValue(L4);
                }
                drawFreeButton((Callback) L4, modifier, composer, 48);
                composer.end(false);
            } else if (volume.getNeedPrice() == 0 || (volume.isFree() && ((freeDealDeadline = volume.getFreeDealDeadline()) == null || freeDealDeadline.length() == 0))) {
                composer.startReplaceGroup(-1659579614);
                boolean z5 = (i & 112) == 32;
                Object L5 = composer.rememberedValue();
                if (z5 || L5 == ComposerSentinels.empty) {
                    L5 = new VolumeActionLambda(onAction, 21);
                    composer.updateRememberedValue(L5);
                }
                drawRentButton((Callback) L5, modifier, composer, 48);
                composer.end(false);
            } else {
                // Fallback for unpurchased priced volumes; the discount may be null, and
                // drawPriceRow then shows only the base price.
                composer.startReplaceGroup(-1659416647);
                Discount discount = volume.getDiscount();
                String formattedBasePrice = volume.getFormattedBasePrice();
                boolean z6 = (i & 112) == 32;
                Object L6 = composer.rememberedValue();
                if (z6 || L6 == ComposerSentinels.empty) {
                    L6 = new VolumeActionLambda(onAction, 22);
                    composer.updateRememberedValue(L6);
                }
                // 3072 fills the modifier slot (bits 1024 and 2048), so drawPriceRow does not
                // compare modifier, and 3072 & 1171 = 1024 is the unchanged pattern for that slot.
                drawPriceRow(formattedBasePrice, discount, (Callback) L6, modifier, composer, 3072);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            // Reruns this function with the same volume, callback, modifier and caller mask when
            // its scope is recomposed.
            r.updateBlock = new VolumeRestartLambda(volume, onAction, modifier, changed, 1);
        }
    }

    /**
     * Same protocol as drawRentButton, but drawn on the inactive background colour with a plain
     * rectangle, no border and the inactive text colour.
     */
    public static final void drawBuyButton(Callback onClick, Modifier modifier, UiComposer composer, int changed) {
        int i;
        composer.startRestartGroup(-1989978421);
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            boolean z = (i & 14) == 4;
            Object L = composer.rememberedValue();
            if (z || L == ComposerSentinels.empty) {
                L = new CallbackWrapper(6, onClick);
                composer.updateRememberedValue(L);
            }
            Modifier clickableModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(ComposeRuntime.clickable((Callback) L, modifier, false, 7), 40.0f, 0.0f, 2), 1.0f);
            LocalKey colorsKey = LocalThemeProvider.colors;
            Modifier backgroundModifier = ComposeRuntime.background(clickableModifier, ((PlayerConfig) composer.consume(colorsKey)).inactiveBackgroundColor, ComposeUtils.rectangle);
            BoxLayoutPolicy d = ModifierDefaults.boxPolicy(ColorAlignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState l = composer.currentLocals();
            Modifier materialized = AppHelpers.materializeModifierWithKey(composer, backgroundModifier);
            LayoutNodeHolder.instance.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeLayoutKeys.measurePolicySetter, d);
            NodeUpdates.set(composer, NodeLayoutKeys.localsSetter, l);
            NodeUpdates.setHash(composer, Integer.valueOf(hashCode), NodeLayoutKeys.keyHashSetter);
            NodeUpdates.init(composer, NodeLayoutKeys.initializer);
            NodeUpdates.set(composer, NodeLayoutKeys.modifierSetter, materialized);
            String v = MathUtil.stringResource(2132017947, composer);
            long textColor = ((PlayerConfig) composer.consume(colorsKey)).inactiveTextColor;
            ((TypographyDefaults) composer.consume(LocalThemeProvider.typography)).getClass();
            TextStyling style = TypographyDefaults.bodyStyle;
            TextComposable.text(v, null, textColor, 0L, null, 0L, null, new TextDecorationHolder(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RestartLambda(onClick, modifier, changed, 7);
        }
    }

    /**
     * Draws a clickable box at least 40 high that holds a full-width row: a padded icon of size
     * 18, then either the discount price followed by the base price struck through, or just the
     * base price. The four parameters use slot bits 6, 48, 384 and 3072.
     */
    public static final void drawPriceRow(final String price, final Discount discount, final Callback onClick, final Modifier modifier, UiComposer composer, int changed) {
        int i;
        composer.startRestartGroup(-1865949088);
        if ((changed & 6) == 0) {
            i = (composer.changed(price) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(discount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of all four slots; 1170 = 1024 + 128 + 16 + 2 means
        // every parameter is unchanged.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            // Bits 896 hold the onClick slot; 256 means it changed, and the wrapper is rebuilt
            // only then or on first composition.
            boolean z = (i & 896) == 256;
            Object L = composer.rememberedValue();
            if (z || L == ComposerSentinels.empty) {
                L = new CallbackWrapper(5, onClick);
                composer.updateRememberedValue(L);
            }
            Modifier h = SizeModifiers.heightIn(ComposeRuntime.clickable((Callback) L, modifier, false, 7), 40.0f, 0.0f, 2);
            long j = AppUtils.colors(composer).backgroundColor;
            PlainShape rectangle = ComposeUtils.rectangle;
            Modifier backgroundModifier = ComposeRuntime.background(h, j, rectangle);
            BoxLayoutPolicy d = ModifierDefaults.boxPolicy(ColorAlignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState l = composer.currentLocals();
            Modifier materialized = AppHelpers.materializeModifierWithKey(composer, backgroundModifier);
            LayoutNodeHolder.instance.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // The setter keys are kept in locals because the nested row node reuses them below.
            NodeSetterKey nodeSetterKey = NodeLayoutKeys.measurePolicySetter;
            NodeUpdates.set(composer, nodeSetterKey, d);
            NodeSetterKey nodeSetterKey2 = NodeLayoutKeys.localsSetter;
            NodeUpdates.set(composer, nodeSetterKey2, l);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeSetterKey nodeSetterKey3 = NodeLayoutKeys.keyHashSetter;
            NodeUpdates.setHash(composer, valueOf, nodeSetterKey3);
            NodeInitKey nodeInitKey = NodeLayoutKeys.initializer;
            NodeUpdates.init(composer, nodeInitKey);
            NodeSetterKey nodeSetterKey5 = NodeLayoutKeys.modifierSetter;
            NodeUpdates.set(composer, nodeSetterKey5, materialized);
            BaseModifier base = BaseModifier.instance;
            Modifier rowModifier = ComposeRuntime.background(SizeModifiers.fillMaxWidth(base, 1.0f), AppUtils.colors(composer).backgroundColor, rectangle);
            RowAlignment alignment = ColorAlignments.rowAlignment;
            RowLayoutPolicy a = ColumnMeasureHelper.rowPolicy(Arrangements.rowArrangement, alignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState l2 = composer.currentLocals();
            Modifier materialized2 = AppHelpers.materializeModifierWithKey(composer, rowModifier);
            // The row is a second node nested inside the box and is created or reused the same
            // way; NodeUpdateHelpers sets its key hash and runs the initializer in one call.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, nodeSetterKey, a);
            NodeUpdates.set(composer, nodeSetterKey2, l2);
            NodeUpdateHelpers.setHashAndInit(hashCode2, composer, nodeSetterKey3, composer, nodeInitKey);
            NodeUpdates.set(composer, nodeSetterKey5, materialized2);
            ComposeRuntime.image(ImageResources.painterResource(2131231092, composer), null, SizeModifiers.size(DimensionUtils.padding(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 18.0f), null, null, 0.0f, null, composer, 440, 120);
            // unit records whether the discount branch ran: it is non-null only after the
            // discounted prices are drawn, and null selects the plain price below.
            UnitResult unit;
            if (discount != null) {
                composer.startReplaceGroup(-1622745763);
                String formattedDiscountPrice = discount.getFormattedDiscountPrice();
                long j3 = AppUtils.colors(composer).textColor;
                AppUtils.typography(composer).getClass();
                TextStyling bodyStyle = TypographyDefaults.bodyStyle;
                TextComposable.text(formattedDiscountPrice, DimensionUtils.padding(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), j3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                long j4 = AppUtils.colors(composer).subTextColor;
                AppUtils.typography(composer).getClass();
                TextStyling captionStyle = TypographyDefaults.captionStyle;
                // The base price uses the caption style and a line-through decoration, and the
                // price slot bits (i & 14) are forwarded so the text call sees whether price
                // changed.
                TextComposable.text(price, null, j4, 0L, null, 0L, TextDecorationValue.lineThrough, null, 0L, 0, false, 0, 0, null, captionStyle, composer, (i & 14) | 805306368, 0, 130554);
                composer.end(false);
                unit = UnitResult.instance;
            } else {
                // The empty group with its own key keeps the group structure consistent when
                // discount switches between null and non-null.
                composer.startReplaceGroup(-1622745764);
                composer.end(false);
                unit = null;
            }
            if (unit == null) {
                composer.startReplaceGroup(-1622280329);
                long j5 = AppUtils.colors(composer).textColor;
                AppUtils.typography(composer).getClass();
                TextComposable.text(price, null, j5, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer, i & 14, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1576367436);
                composer.end(false);
            }
            // The two ends close the row node and then the box node, the reverse of the order in
            // which they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RenderLambda(price, discount, onClick, modifier, changed, 24);
        }
    }

    /**
     * Same protocol as drawRentButton, drawn on the theme background colour with a plain
     * rectangle, no border and the theme text colour.
     */
    public static final void drawFreeButton(Callback onClick, Modifier modifier, UiComposer composer, int changed) {
        int i;
        composer.startRestartGroup(-1600915013);
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            boolean z = (i & 14) == 4;
            Object L = composer.rememberedValue();
            if (z || L == ComposerSentinels.empty) {
                L = new CallbackWrapper(3, onClick);
                composer.updateRememberedValue(L);
            }
            Modifier clickableModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(ComposeRuntime.clickable((Callback) L, modifier, false, 7), 40.0f, 0.0f, 2), 1.0f);
            LocalKey colorsKey = LocalThemeProvider.colors;
            Modifier backgroundModifier = ComposeRuntime.background(clickableModifier, ((PlayerConfig) composer.consume(colorsKey)).backgroundColor, ComposeUtils.rectangle);
            BoxLayoutPolicy d = ModifierDefaults.boxPolicy(ColorAlignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState l = composer.currentLocals();
            Modifier materialized = AppHelpers.materializeModifierWithKey(composer, backgroundModifier);
            LayoutNodeHolder.instance.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeLayoutKeys.measurePolicySetter, d);
            NodeUpdates.set(composer, NodeLayoutKeys.localsSetter, l);
            NodeUpdates.setHash(composer, Integer.valueOf(hashCode), NodeLayoutKeys.keyHashSetter);
            NodeUpdates.init(composer, NodeLayoutKeys.initializer);
            NodeUpdates.set(composer, NodeLayoutKeys.modifierSetter, materialized);
            String v = MathUtil.stringResource(2132018012, composer);
            long textColor = ((PlayerConfig) composer.consume(colorsKey)).textColor;
            ((TypographyDefaults) composer.consume(LocalThemeProvider.typography)).getClass();
            TextStyling style = TypographyDefaults.bodyStyle;
            TextComposable.text(v, null, textColor, 0L, null, 0L, null, new TextDecorationHolder(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RestartLambda(onClick, modifier, changed, 8);
        }
    }
}
