/*
 * Builds small Compose UI fragments through one Function3 whose invoke runs one of thirty
 * branches, chosen by the integer fixed at construction. Each call receives a receiver (a scope, a
 * value or null), a Composer and a boxed int of change flags. A branch casts these and tests the
 * flags to decide whether to emit its content or call skipCurrentGroup. Text branches load strings
 * and styles through the composer, while layout branches build nodes by hand in a fixed order:
 * start, create or reuse, set five node properties, add children, end. Two branches delegate to
 * private helpers that follow the same pattern.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Holds no state besides the branch index, so a given instance renders the same branch on every
 * invocation; instances differ only in switchField.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Branch selector read once at the top of invoke; 0 through 28 have their own cases and every
     * other value, negatives included, falls to the default branch.
     */
    public final int switchField;

    /**
     * Accepts any int without checking it, so an out-of-range index silently selects the default
     * body rather than failing.
     */
    public ComposeContentLambda2(int switchField) {
        this.switchField = switchField;
    }

    /**
     * Body for case 27: shows a headline-styled resource string in a color loaded from a color
     * resource, or skips the group when the flags allow it.
     */
    private final Object headlineText(Object receiver, Object composerArg, Object changedArg) {
        TextScope textScope = (TextScope) receiver;
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed, so they are cast to Number and unboxed; a non-Number argument
        // throws ClassCastException here before anything is composed.
        int intValue = ((Number) changedArg).intValue();
        // Calling getClass on the scope is only a null check: a null receiver throws
        // NullPointerException, and the scope itself is not used further in this body.
        textScope.getClass();
        // Only bit 1 and bit 16 matter here. With flags 16 the test 16 & 17 == 16 makes the second
        // argument false and bit 1 is 0; with 17 the masked value is 17, so the second argument is
        // true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The string is looked up through the composer, so the resource read takes part in
            // composition rather than happening outside it.
            String text = MathUtil.stringResource(2132017310, composer);
            ((TypographyDefaults) composer.consume(LocalThemeProvider.LocalTypography)).getClass();
            TextStyleHolder headlineStyle = TypographyDefaults.headlineStyle;
            // Passes the resolved resource color where most other text branches pass 0L, together
            // with the headline style.
            TextComposable.Text(text, null, ColorResources.colorResource(2131100668, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 131066);
        } else {
            // When the flags say nothing changed, the whole group is skipped and the previous
            // output is kept.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 28. Only a null receiver is handled; the indicator is drawn with null and zero
     * arguments throughout.
     */
    private final Object indicatorContent(Object receiver, Object composerArg, Object changedArg) {
        if (receiver == null) {
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            // Bits 2 and 4 both clear means the caller did not report whether the receiver
            // changed, so the change state is computed here.
            if ((intValue & 6) == 0) {
                // With bit 8 clear, the null receiver is compared through changedValue, otherwise
                // through changedInstance; true sets bit 4 and false sets bit 2. For flags 8 the
                // changedInstance path runs and yields 12 or 10.
                intValue |= ((intValue & 8) == 0 ? composer.changedValue(null) : composer.changedInstance(null)) ? 4 : 2;
            }
            // The mask adds bit 2 to the earlier check. Starting from flags 0 the receiver check
            // gives 2, and 2 & 19 = 2, which is not 18, so the test passes; starting from 16 it
            // gives 18, and 18 & 19 = 18 makes it false.
            if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                // intValue & 14 forwards only bits 2, 4 and 8, the receiver's change state, to the
                // indicator; flags 13 are passed on as 12.
                NodeUpdater.ColoredIndicator(null, null, 0L, 0L, 0L, 0.0f, composer, intValue & 14);
            } else {
                composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
        }
        // A non-null receiver reaches Unreachable.fail, and if that call returns, the method
        // returns null rather than Unit.INSTANCE.
        Unreachable.fail();
        return null;
    }

    // The switch value selects the composable body; the third argument carries the changed flags.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The index is copied once, and the shared values below are read before dispatch so that
        // every case can use them without reloading.
        int switchIndex = this.switchField;
        // Column arrangement used by the column measure policies in cases 13, 14 and 22.
        ColumnLayout columnLayout = ThemeProvider.columnLayout;
        // Empty modifier that serves as the base of every modifier chain built in the switch.
        ModifierDefaults2 modifierDefaults2 = ModifierDefaults2.EMPTY;
        // Returned by every inline case; only case 28, through indicatorContent, can return
        // something else.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so in cases 23 and 24 the conditional reduces to a plain (flags & 19)
        // != 18 test.
        boolean shouldCompose = true;
        switch (switchIndex) {
            // Shows a resource string with no explicit color or style; case 21 repeats this body
            // exactly.
            case 0:
                TextScope textScope = (TextScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                textScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Here the style argument is null and the trailing mask differs from the
                    // styled calls, so Text falls back to its own default style.
                    TextComposable.Text(MathUtil.stringResource(2132017739, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                TextScope textScope2 = (TextScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                textScope2.getClass();
                // Emits nothing when the check passes; the composer is touched only on the skip
                // path. Cases 2 and 3 have the same body.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                TextScope textScope3 = (TextScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                textScope3.getClass();
                // Same body as case 1: null-check the scope, test the flags, and skip the group or
                // emit nothing.
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 3:
                TextScope textScope4 = (TextScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                textScope4.getClass();
                // Same body as cases 1 and 2.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 4:
                TextScope textScope5 = (TextScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                textScope5.getClass();
                // The receiver is a TextScope here, and its change state is folded into the flags
                // because the body calls weight on it.
                if ((intValue5 & 6) == 0) {
                    // A true result from changedValue sets bit 4 (changed) and a false result sets
                    // bit 2 (unchanged), so the later mask of 19 sees the receiver's state.
                    intValue5 |= composer5.changedValue(textScope5) ? 4 : 2;
                }
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // The empty modifier is padded first and the scope's weight of 1.0 is applied
                    // last, so the text fills the remaining space after the padding.
                    Modifier weighted = textScope5.weight(DimensionUtils.paddingWithDefaults(ModifierDefaults2.EMPTY, 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f);
                    ((TypographyDefaults) composer5.consume(LocalThemeProvider.LocalTypography)).getClass();
                    // Unlike the other text branches, the text is a literal escaped string in the
                    // code, not a string resource lookup.
                    TextComposable.Text("\u5404\u30bf\u30d6\u306e\u30c8\u30c3\u30d7\u30da\u30fc\u30b8", weighted, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypographyDefaults.captionStyle, composer5, 6, 24960, 110588);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 5:
                ScopeHolder3 scopeHolder3 = (ScopeHolder3) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                scopeHolder3.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The box fills its parent and then takes 16 units of padding on every side,
                    // in that order.
                    Modifier paddingAll = DimensionUtils.paddingAll(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), 16.0f);
                    // Children of this box are centered; the measure policy is built before the
                    // node opens so that it can be set on the node.
                    BoxMeasurePolicy resolveModifierNode = ModifierDefaults.resolveModifierNode(ColorAlignments.CENTER, false);
                    // The node stores an int key, so the long key hash is folded with
                    // Long.hashCode, (int)(v ^ (v >>> 32)); a hash of 0x100000002 gives 1 ^ 2 = 3.
                    int hashCodeLong = Long.hashCode(composer6.compoundKeyHash);
                    // Locals are captured at the current position so that the new node receives
                    // the values in scope here.
                    CompositionLocalState currentCompositionLocalScope = composer6.currentCompositionLocalScope();
                    // Turns the padding chain into the modifier that is actually attached to the
                    // node, using the composer's current key.
                    Modifier materializeModifierWithKey = AppHelpers.materializeModifierWithKey(composer6, paddingAll);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey = NodeLayoutKeys.applier;
                    // Opens the node; it must be matched by the endNode call after the children,
                    // or the composer's group structure goes out of step.
                    composer6.startReusableNode();
                    // On first insertion the node is created from the applier key; on
                    // recomposition the existing node is reused instead.
                    if (composer6.inserting) {
                        composer6.createNode(compositeContentKey);
                    } else {
                        composer6.useNode();
                    }
                    // Measure policy, locals, key hash, update action and modifier are applied in
                    // the same order at every node site in this file.
                    NodeUpdater.setValue(composer6, NodeLayoutKeys.setMeasurePolicy, resolveModifierNode);
                    NodeUpdater.setValue(composer6, NodeLayoutKeys.setCompositionLocals, currentCompositionLocalScope);
                    NodeUpdater.setInt(composer6, hashCodeLong, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdater.setUpdate(composer6, NodeLayoutKeys.setUpdate);
                    NodeUpdater.setValue(composer6, NodeLayoutKeys.setModifier, materializeModifierWithKey);
                    // The progress indicator is emitted between start and end, so it becomes the
                    // only child of the centered box.
                    ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer6, 0, 63);
                    // Closes the box opened above, balancing startReusableNode.
                    composer6.endNode(true);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                TextScope textScope6 = (TextScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                textScope6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ButtonTextComposable.Text(MathUtil.stringResource(android.R.string.ok, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                ScopeHolder3 scopeHolder32 = (ScopeHolder3) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                scopeHolder32.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Emits only a spacer of height 10 under the scope.
                    ListUtil.Spacer(composer8, SizeModifiers.height(modifierDefaults2, 10.0f));
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 8:
                ScopeHolder3 scopeHolder33 = (ScopeHolder3) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                scopeHolder33.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The box fills its parent and then goes through cornerRadius, which receives
                    // the queueLimitUs field of the consumed PlayerConfig together with the
                    // default shape.
                    Modifier background = ComposeRuntime.cornerRadius(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), ((PlayerConfig) composer9.consume(LocalThemeProvider.LocalPlayerConfig)).queueLimitUs, ComposeUtils.defaultShape);
                    BoxMeasurePolicy resolveModifierNode2 = ModifierDefaults.resolveModifierNode(ColorAlignments.CENTER, false);
                    // The key hash is read before the outer node opens; the inner node reads it
                    // again later, after the outer node has started.
                    int hashCodeLong2 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope2 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey2 = AppHelpers.materializeModifierWithKey(composer9, background);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey2 = NodeLayoutKeys.applier;
                    // Opens the outer box; the inner box is opened and closed inside it, so two
                    // endNode calls follow at the end.
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(compositeContentKey2);
                    } else {
                        composer9.useNode();
                    }
                    // The node setters are held in locals here so that the inner node below can
                    // reuse them without another lookup.
                    NodeSetter setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
                    NodeUpdater.setValue(composer9, setMeasurePolicy, resolveModifierNode2);
                    NodeSetter setCompositionLocals = NodeLayoutKeys.setCompositionLocals;
                    NodeUpdater.setValue(composer9, setCompositionLocals, currentCompositionLocalScope2);
                    // Autoboxes the folded hash, because setInt receives it as an Integer in this
                    // branch.
                    Integer hashCodeBoxed = hashCodeLong2;
                    NodeSetter setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                    NodeUpdater.setInt(composer9, hashCodeBoxed, setCompositeKeyHash);
                    NodeUpdateAction setUpdate = NodeLayoutKeys.setUpdate;
                    NodeUpdater.setUpdate(composer9, setUpdate);
                    NodeSetter setModifier = NodeLayoutKeys.setModifier;
                    NodeUpdater.setValue(composer9, setModifier, materializeModifierWithKey2);
                    // Reads the row's stability flag; the value itself is not used.
                    int stable = MetadataRow.stable;
                    // The inner box is built on the empty modifier with a size bound, not on the
                    // outer chain, so the outer background does not repeat.
                    Modifier sizeIn = SizeModifiers.sizeIn(modifierDefaults2, 0.0f, 824.0f, 1);
                    // The inner box aligns its child to the center start instead of the center
                    // used by the outer box.
                    BoxMeasurePolicy resolveModifierNode3 = ModifierDefaults.resolveModifierNode(ColorAlignments.CENTER_START, false);
                    int hashCodeLong3 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope3 = composer9.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey3 = AppHelpers.materializeModifierWithKey(composer9, sizeIn);
                    // Opening a second node before the first one closes makes the inner box a
                    // child of the outer box.
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        // Reuses the applier key of the outer node, so both nodes come from the
                        // same constructor key.
                        composer9.createNode(compositeContentKey2);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.setValue(composer9, setMeasurePolicy, resolveModifierNode3);
                    NodeUpdater.setValue(composer9, setCompositionLocals, currentCompositionLocalScope3);
                    // Receives the same key-hash setter and update action that the outer node
                    // passed to setInt and setUpdate separately, together with the composer for
                    // each.
                    CompositeKeys.applyHashAndUpdate(hashCodeLong3, composer9, setCompositeKeyHash, composer9, setUpdate);
                    NodeUpdater.setValue(composer9, setModifier, materializeModifierWithKey3);
                    // Padding for the row content: 16 and 10 in the two symmetric directions.
                    Modifier rowPadding = DimensionUtils.paddingSymmetric(modifierDefaults2, 16.0f, 10.0f);
                    String title = MathUtil.stringResource(2132017990, composer9);
                    String subtitle = MathUtil.stringResource(2132017989, composer9);
                    // Two separate resources supply the title and the subtitle, and an icon
                    // resource id is passed first; the row is the only child of the inner box.
                    MetadataRow.Content(2131231095, title, subtitle, rowPadding, composer9, 3072);
                    // The first endNode closes the inner box and the second closes the outer box;
                    // reversing the order is not possible, since the calls carry no node
                    // reference.
                    composer9.endNode(true);
                    composer9.endNode(true);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 9:
                ScopeHolder3 scopeHolder34 = (ScopeHolder3) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                scopeHolder34.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Same background chain as case 8, but this box aligns its content to the
                    // center start.
                    Modifier background2 = ComposeRuntime.cornerRadius(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), ((PlayerConfig) composer10.consume(LocalThemeProvider.LocalPlayerConfig)).queueLimitUs, ComposeUtils.defaultShape);
                    BoxMeasurePolicy resolveModifierNode4 = ModifierDefaults.resolveModifierNode(ColorAlignments.CENTER_START, false);
                    int hashCodeLong4 = Long.hashCode(composer10.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope4 = composer10.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey4 = AppHelpers.materializeModifierWithKey(composer10, background2);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey3 = NodeLayoutKeys.applier;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(compositeContentKey3);
                    } else {
                        composer10.useNode();
                    }
                    NodeUpdater.setValue(composer10, NodeLayoutKeys.setMeasurePolicy, resolveModifierNode4);
                    NodeUpdater.setValue(composer10, NodeLayoutKeys.setCompositionLocals, currentCompositionLocalScope4);
                    NodeUpdater.setInt(composer10, hashCodeLong4, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdater.setUpdate(composer10, NodeLayoutKeys.setUpdate);
                    NodeUpdater.setValue(composer10, NodeLayoutKeys.setModifier, materializeModifierWithKey4);
                    // A spacer of height 20 is the box's only child, so the visible content of
                    // this branch is the filled background.
                    ListUtil.Spacer(composer10, SizeModifiers.height(modifierDefaults2, 20.0f));
                    composer10.endNode(true);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                // The receiver is a String; it is only null-checked through getClass and never
                // displayed.
                String label = (String) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                label.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The spacer gets the bare empty modifier, with no size applied.
                    ListUtil.Spacer(composer11, modifierDefaults2);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 11:
                ScopeHolder3 scopeHolder35 = (ScopeHolder3) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                scopeHolder35.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The icon is drawn from a painter resource with padding applied through
                    // paddingWithDefaults and a null content description.
                    ComposeRuntime.Icon(PainterResources.painterResource(2131230842, composer12), null, DimensionUtils.paddingWithDefaults(ModifierDefaults2.EMPTY, 0.0f, 0.0f, 0.0f, 8.0f, 7), null, null, 0.0f, null, composer12, 440, 120);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unit;
            case 12:
                ScopeHolder3 scopeHolder36 = (ScopeHolder3) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                scopeHolder36.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Emits only a spacer of height 16.
                    ListUtil.Spacer(composer13, SizeModifiers.height(modifierDefaults2, 16.0f));
                } else {
                    composer13.skipCurrentGroup();
                }
                return unit;
            case 13:
                // The receiver is a ConfigKey whose target supplies the label text, so its change
                // state is folded into the flags below.
                ConfigKey configKey = (ConfigKey) receiver;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                configKey.getClass();
                // Computes the change state of the receiver only when the caller left bits 2 and 4
                // clear; for flags 16 with an unchanged key the result is 18, which skips the
                // group.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer14.changedValue(configKey) ? 4 : 2;
                }
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 19) != 18)) {
                    Modifier height48 = SizeModifiers.height(modifierDefaults2, 48.0f);
                    CompositionLocalKey localPlayerConfig = LocalThemeProvider.LocalPlayerConfig;
                    // Height 48 is applied first, then cornerRadius with the PlayerConfig field
                    // and a rounded corner of 24, then padding on the rounded result.
                    Modifier rowModifier = DimensionUtils.paddingWithDefaults(ComposeRuntime.cornerRadius(height48, ((PlayerConfig) composer14.consume(localPlayerConfig)).queueLimitUs, ShapeFactory.roundedCorner(24.0f)), 16.0f, 0.0f, 20.0f, 0.0f, 10);
                    // Column policy with centered horizontal alignment; the 48 passed here is a
                    // flags value for that call.
                    LayoutMeasurePolicy columnMeasurePolicy = ColumnMeasureHelper.columnMeasurePolicy(columnLayout, ColorAlignments.CENTER_HORIZONTALLY, composer14, 48);
                    int hashCodeLong5 = Long.hashCode(composer14.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope5 = composer14.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey5 = AppHelpers.materializeModifierWithKey(composer14, rowModifier);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey4 = NodeLayoutKeys.applier;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(compositeContentKey4);
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.setValue(composer14, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy);
                    NodeUpdater.setValue(composer14, NodeLayoutKeys.setCompositionLocals, currentCompositionLocalScope5);
                    NodeUpdater.setInt(composer14, hashCodeLong5, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdater.setUpdate(composer14, NodeLayoutKeys.setUpdate);
                    NodeUpdater.setValue(composer14, NodeLayoutKeys.setModifier, materializeModifierWithKey5);
                    Modifier iconWidth = SizeModifiers.width(modifierDefaults2, 24.0f);
                    // A tinted painter is shown 24 units wide, followed by an 8-unit spacer that
                    // separates it from the label.
                    ComposeRuntime.SmallIcon(IconPainter.tintedPainter(2131231092, 6, composer14), null, iconWidth, null, 0.0f, null, composer14, 432, 120);
                    ListUtil.Spacer(composer14, SizeModifiers.size(modifierDefaults2, 8.0f));
                    // Reads the label from the key's target; a null target throws
                    // NullPointerException here, after the node is open and before endNode.
                    String displayName = configKey.target.displayName;
                    ((TypographyDefaults) composer14.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder labelStyle = TypographyDefaults.labelStyle;
                    // The text color comes from the buffer field of the consumed PlayerConfig,
                    // with the label style.
                    TextComposable.Text(displayName, null, ((PlayerConfig) composer14.consume(localPlayerConfig)).buffer, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer14, 0, 0, 131066);
                    composer14.endNode(true);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                // Body identical to case 13: the same modifier chain, column node, icon, spacer
                // and label from the key's target.
                ConfigKey configKey2 = (ConfigKey) receiver;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                configKey2.getClass();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer15.changedValue(configKey2) ? 4 : 2;
                }
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 19) != 18)) {
                    Modifier height482 = SizeModifiers.height(modifierDefaults2, 48.0f);
                    CompositionLocalKey localPlayerConfig2 = LocalThemeProvider.LocalPlayerConfig;
                    Modifier rowModifier2 = DimensionUtils.paddingWithDefaults(ComposeRuntime.cornerRadius(height482, ((PlayerConfig) composer15.consume(localPlayerConfig2)).queueLimitUs, ShapeFactory.roundedCorner(24.0f)), 16.0f, 0.0f, 20.0f, 0.0f, 10);
                    LayoutMeasurePolicy columnMeasurePolicy2 = ColumnMeasureHelper.columnMeasurePolicy(columnLayout, ColorAlignments.CENTER_HORIZONTALLY, composer15, 48);
                    int hashCodeLong6 = Long.hashCode(composer15.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope6 = composer15.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey6 = AppHelpers.materializeModifierWithKey(composer15, rowModifier2);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey5 = NodeLayoutKeys.applier;
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(compositeContentKey5);
                    } else {
                        composer15.useNode();
                    }
                    NodeUpdater.setValue(composer15, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy2);
                    NodeUpdater.setValue(composer15, NodeLayoutKeys.setCompositionLocals, currentCompositionLocalScope6);
                    NodeUpdater.setInt(composer15, hashCodeLong6, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdater.setUpdate(composer15, NodeLayoutKeys.setUpdate);
                    NodeUpdater.setValue(composer15, NodeLayoutKeys.setModifier, materializeModifierWithKey6);
                    Modifier iconWidth2 = SizeModifiers.width(modifierDefaults2, 24.0f);
                    ComposeRuntime.SmallIcon(IconPainter.tintedPainter(2131231092, 6, composer15), null, iconWidth2, null, 0.0f, null, composer15, 432, 120);
                    ListUtil.Spacer(composer15, SizeModifiers.size(modifierDefaults2, 8.0f));
                    String displayName2 = configKey2.target.displayName;
                    ((TypographyDefaults) composer15.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder labelStyle2 = TypographyDefaults.labelStyle;
                    TextComposable.Text(displayName2, null, ((PlayerConfig) composer15.consume(localPlayerConfig2)).buffer, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle2, composer15, 0, 0, 131066);
                    composer15.endNode(true);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unit;
            case 15:
                // The TextScope is folded into the flags because weight is called on it, and the
                // weight is applied directly to the empty modifier.
                TextScope textScope7 = (TextScope) receiver;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                textScope7.getClass();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer16.changedValue(textScope7) ? 4 : 2;
                }
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 19) != 18)) {
                    Modifier weighted2 = textScope7.weight(modifierDefaults2, 1.0f);
                    String text16 = MathUtil.stringResource(2132018009, composer16);
                    ((TypographyDefaults) composer16.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder captionStyle = TypographyDefaults.captionStyle;
                    // The caption uses the buffer color of PlayerConfig; the extra int arguments
                    // here match those of case 4.
                    TextComposable.Text(text16, weighted2, ((PlayerConfig) composer16.consume(LocalThemeProvider.LocalPlayerConfig)).buffer, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer16, 0, 24960, 110584);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unit;
            case 16:
                // Body text loaded from a resource; the color argument is 0L, so the color comes
                // from the style or from Text itself.
                TextScope textScope8 = (TextScope) receiver;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                textScope8.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    String text17 = MathUtil.stringResource(2132017231, composer17);
                    ((TypographyDefaults) composer17.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextComposable.Text(text17, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer17, 0, 0, 131070);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unit;
            case 17:
                // Same string resource as cases 0 and 21, but with subtitle style and the
                // bufferForPlaybackUs field as its color.
                TextScope textScope9 = (TextScope) receiver;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                textScope9.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    String text18 = MathUtil.stringResource(2132017739, composer18);
                    ((TypographyDefaults) composer18.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder subtitleStyle = TypographyDefaults.subtitleStyle;
                    TextComposable.Text(text18, null, ((PlayerConfig) composer18.consume(LocalThemeProvider.LocalPlayerConfig)).bufferForPlaybackUs, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer18, 0, 0, 131066);
                } else {
                    composer18.skipCurrentGroup();
                }
                return unit;
            case 18:
                ScopeHolder3 scopeHolder37 = (ScopeHolder3) receiver;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                scopeHolder37.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The fill and cornerRadius chain of case 8 is reused here, followed by
                    // explicit padding of 24, 24, 24 and 10.
                    Modifier padded = DimensionUtils.padding(ComposeRuntime.cornerRadius(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), ((PlayerConfig) composer19.consume(LocalThemeProvider.LocalPlayerConfig)).queueLimitUs, ComposeUtils.defaultShape), 24.0f, 24.0f, 24.0f, 10.0f);
                    String text19 = MathUtil.stringResource(2132017223, composer19);
                    ((TypographyDefaults) composer19.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextComposable.Text(text19, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitleStyle, composer19, 0, 0, 131068);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unit;
            case 19:
                ScopeHolder3 scopeHolder38 = (ScopeHolder3) receiver;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                scopeHolder38.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Same chain as case 18, but padding goes through paddingWithDefaults with a 0
                    // in the second position.
                    Modifier padded2 = DimensionUtils.paddingWithDefaults(ComposeRuntime.cornerRadius(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), ((PlayerConfig) composer20.consume(LocalThemeProvider.LocalPlayerConfig)).queueLimitUs, ComposeUtils.defaultShape), 24.0f, 0.0f, 24.0f, 10.0f, 2);
                    String text20 = MathUtil.stringResource(2132017220, composer20);
                    ((TypographyDefaults) composer20.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextComposable.Text(text20, padded2, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitleStyle, composer20, 0, 0, 131068);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unit;
            case 20:
                ScopeHolder3 scopeHolder39 = (ScopeHolder3) receiver;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Number) changedArg).intValue();
                scopeHolder39.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Like case 19, but the last padding value is 2, and the text uses body style
                    // instead of subtitle.
                    Modifier padded3 = DimensionUtils.paddingWithDefaults(ComposeRuntime.cornerRadius(SizeModifiers.fillMaxSize(modifierDefaults2, 1.0f), ((PlayerConfig) composer21.consume(LocalThemeProvider.LocalPlayerConfig)).queueLimitUs, ComposeUtils.defaultShape), 24.0f, 0.0f, 24.0f, 2.0f, 2);
                    String text21 = MathUtil.stringResource(2132017270, composer21);
                    ((TypographyDefaults) composer21.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextComposable.Text(text21, padded3, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer21, 0, 0, 131068);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unit;
            case 21:
                // Same body as case 0: the same resource string with Text defaults.
                TextScope textScope10 = (TextScope) receiver;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Number) changedArg).intValue();
                textScope10.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposable.Text(MathUtil.stringResource(2132017739, composer22), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unit;
            case 22:
                TextScope textScope11 = (TextScope) receiver;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Number) changedArg).intValue();
                textScope11.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Builds a centered column node whose children are an icon and a label.
                    LayoutMeasurePolicy columnMeasurePolicy3 = ColumnMeasureHelper.columnMeasurePolicy(columnLayout, ColorAlignments.CENTER_HORIZONTALLY, composer23, 48);
                    int hashCodeLong7 = Long.hashCode(composer23.compoundKeyHash);
                    CompositionLocalState currentCompositionLocalScope7 = composer23.currentCompositionLocalScope();
                    // Loads the same empty modifier as modifierDefaults2 again; the column has no
                    // modifier of its own beyond it.
                    ModifierDefaults2 modifierDefaults22 = ModifierDefaults2.EMPTY;
                    Modifier materializeModifierWithKey7 = AppHelpers.materializeModifierWithKey(composer23, modifierDefaults22);
                    LayoutNodeHolder.constructor.getClass();
                    CompositeContentKey compositeContentKey6 = NodeLayoutKeys.applier;
                    composer23.startReusableNode();
                    if (composer23.inserting) {
                        composer23.createNode(compositeContentKey6);
                    } else {
                        composer23.useNode();
                    }
                    NodeUpdater.setValue(composer23, NodeLayoutKeys.setMeasurePolicy, columnMeasurePolicy3);
                    NodeUpdater.setValue(composer23, NodeLayoutKeys.setCompositionLocals, currentCompositionLocalScope7);
                    NodeUpdater.setInt(composer23, hashCodeLong7, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdater.setUpdate(composer23, NodeLayoutKeys.setUpdate);
                    NodeUpdater.setValue(composer23, NodeLayoutKeys.setModifier, materializeModifierWithKey7);
                    // The icon is padded through paddingWithDefaults and then given a width of 16,
                    // in that order.
                    ComposeRuntime.Icon(PainterResources.painterResource(2131231092, composer23), null, SizeModifiers.width(DimensionUtils.paddingWithDefaults(modifierDefaults22, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), null, null, 0.0f, null, composer23, 440, 120);
                    String text23 = MathUtil.stringResource(2132017684, composer23);
                    ((TypographyDefaults) composer23.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder buttonStyle = TypographyDefaults.buttonStyle;
                    // The label color is the backBufferUs field of PlayerConfig, with button
                    // style.
                    TextComposable.Text(text23, null, ((PlayerConfig) composer23.consume(LocalThemeProvider.LocalPlayerConfig)).backBufferUs, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer23, 0, 0, 131066);
                    composer23.endNode(true);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            case 23:
                // The receiver is not null-checked here; a null ActionState passes straight
                // through to draw.
                ActionState actionState = (ActionState) receiver;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Number) changedArg).intValue();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer24.changedValue(actionState) ? 4 : 2;
                }
                // Since shouldCompose is always true, this is the same (flags & 19) != 18 test
                // used elsewhere.
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 19) == 18 ? false : shouldCompose)) {
                    // Only the receiver's change bits, flags & 14, are forwarded to draw, along
                    // with two null arguments.
                    ActionStateBox.draw(actionState, null, null, composer24, intValue24 & 14);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            case 24:
                // Same as case 23: the ActionState's change state is folded into the flags and
                // then the state is drawn.
                ActionState actionState2 = (ActionState) receiver;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Number) changedArg).intValue();
                if ((intValue25 & 6) == 0) {
                    intValue25 |= composer25.changedValue(actionState2) ? 4 : 2;
                }
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 19) == 18 ? false : shouldCompose)) {
                    ActionStateBox.draw(actionState2, null, null, composer25, intValue25 & 14);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
            case 25:
                // Shows a different resource string with Text defaults, with no color or style
                // given.
                TextScope textScope12 = (TextScope) receiver;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Number) changedArg).intValue();
                textScope12.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposable.Text(MathUtil.stringResource(2132017293, composer26), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipCurrentGroup();
                }
                return unit;
            case 26:
                // Same shape as headlineText (case 27) but with a different string resource and
                // color resource.
                TextScope textScope13 = (TextScope) receiver;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Number) changedArg).intValue();
                textScope13.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    String text27 = MathUtil.stringResource(2132017313, composer27);
                    ((TypographyDefaults) composer27.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextStyleHolder headlineStyle = TypographyDefaults.headlineStyle;
                    TextComposable.Text(text27, null, ColorResources.colorResource(2131100653, composer27), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer27, 0, 0, 131066);
                } else {
                    composer27.skipCurrentGroup();
                }
                return unit;
            case 27:
                // Delegates to the headline helper with the raw arguments; the casts happen inside
                // it.
                return headlineText(receiver, composerArg, changedArg);
            case 28:
                // May return null instead of Unit.INSTANCE, when the receiver is not null.
                return indicatorContent(receiver, composerArg, changedArg);
            default:
                // Runs for any index outside 0 to 28: an icon 16 wide, a spacer of size 2, then a
                // label.
                TextScope textScope14 = (TextScope) receiver;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Number) changedArg).intValue();
                textScope14.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Modifier iconWidth3 = SizeModifiers.width(modifierDefaults2, 16.0f);
                    ComposeRuntime.Icon(PainterResources.painterResource(2131231108, composer28), null, iconWidth3, null, null, 0.0f, null, composer28, 440, 120);
                    ListUtil.Spacer(composer28, SizeModifiers.size(modifierDefaults2, 2.0f));
                    String text28 = MathUtil.stringResource(2132017748, composer28);
                    // The label color is read from the labelColor field of PlayerConfig before the
                    // typography lookup, and passed with body style.
                    long labelColor = ((PlayerConfig) composer28.consume(LocalThemeProvider.LocalPlayerConfig)).labelColor;
                    ((TypographyDefaults) composer28.consume(LocalThemeProvider.LocalTypography)).getClass();
                    TextComposable.Text(text28, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer28, 0, 0, 131066);
                } else {
                    composer28.skipCurrentGroup();
                }
                return unit;
        }
    }
}
