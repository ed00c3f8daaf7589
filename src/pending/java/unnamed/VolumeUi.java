/*
 * Builds a volume's status line in Compose. showVolumeStatus chooses from purchase, sale,
 * free-deal and trial state: showLabel for a free-deal deadline, showFreeTrialNote when a trial is
 * available, or a spacer otherwise. Both helpers build a clickable, bordered, rounded-background
 * layout node and draw text in theme colors. Each action passed down wraps function1 and is
 * remembered until the flags mark function1 as changed. Every function stores a restart lambda
 * with its arguments on the scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public abstract class VolumeUi {
    public static final void showLabel(final String str, final FlowSource function0, Modifier modifier2, SettingRepository settingRepository, int i) {
        settingRepository.startRestartGroup(-876488781);
        int i3;
        // Each two-bit slot of i belongs to one parameter: bits 1-2 for str, 4-5 for function0 and
        // 7-8 for modifier2. A zero slot is checked here, recording 4, 32 or 256 for changed and
        // 2, 16 or 128 for unchanged.
        if ((i & 6) == 0) {
            i3 = (settingRepository.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= settingRepository.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= settingRepository.changed(modifier2) ? 256 : 128;
        }
        // 147 masks the low bit plus the unchanged bit of all three slots. The body is skipped
        // only when the result is exactly 146 (2 + 16 + 128), meaning every parameter is
        // unchanged.
        if (settingRepository.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // A new ClickLambda is remembered when function0's slot reads 32 (changed) or nothing
            // is remembered yet. Otherwise the earlier one is reused, so the clickable keeps the
            // same handler.
            int h2 = (i3 & 112) == 32 ? 1 : 0;
            Object P = settingRepository.rememberedValue();
            if (h2 != 0 || P == ComposerEmptyMarker.empty) {
                P = new ClickLambda(2, function0);
                settingRepository.updateRememberedValue(P);
            }
            // Modifiers are chained in order: clickable on the caller's modifier, full width, a
            // minimum size of 40, then a 1.0 alert-colored border and a surface background, both
            // with a 2.0 rounded shape.
            Modifier sized = SizeModifiers.minSize(SizeModifiers.fillWidth(BoxComposable.clickable((FlowSource) P, modifier2, false, 7), 1.0f), 40.0f, 0.0f, 2);
            LocalKey colorsKey = ComposableRunner.colors;
            Modifier styled = BoxComposable.background(ColorUtils2.border(1.0f, ((ThemeColors) settingRepository.consume(colorsKey)).alertColor, sized, LocalConfigurationCompat.roundedShape(2.0f)), ((ThemeColors) settingRepository.consume(colorsKey)).surfaceColor, LocalConfigurationCompat.roundedShape(2.0f));
            VerticalAlignment alignment = ColorAlignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowSpacing, alignment, settingRepository, 54);
            int hashCode = Long.hashCode(settingRepository.compoundKeyHash);
            CompositionLocalState l = settingRepository.currentLocals();
            Modifier materialized = ComposedModifierHelper.materialize(settingRepository, styled);
            LayoutNodeHolder.companion.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            settingRepository.startReusableNode();
            if (settingRepository.inserting) {
                settingRepository.createNode(applier);
            } else {
                settingRepository.useNode();
            }
            ResultKt.update(settingRepository, NodeLayoutKeys.setMeasurePolicy, measurePolicy);
            ResultKt.update(settingRepository, NodeLayoutKeys.setLocalMap, l);
            ResultKt.updateKeyHash(settingRepository, hashCode, NodeLayoutKeys.setKeyHash);
            ResultKt.initUpdater(settingRepository, NodeLayoutKeys.resetUpdater);
            ResultKt.update(settingRepository, NodeLayoutKeys.setModifier, materialized);
            // The first text is a fixed string resource in the alert color with the label style.
            // The second is str itself in the text color with the value style.
            String title = ColorUtils.stringResource(2132017674, settingRepository);
            long j = ((ThemeColors) settingRepository.consume(colorsKey)).alertColor;
            LocalKey typographyKey = ComposableRunner.typography;
            ((Typography) settingRepository.consume(typographyKey)).getClass();
            TextComposable.text(title, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelStyle, settingRepository, 0, 0, 131066);
            long textColor = ((ThemeColors) settingRepository.consume(colorsKey)).textColor;
            ((Typography) settingRepository.consume(typographyKey)).getClass();
            TextComposable.text(str, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.valueStyle, settingRepository, i3 & 14, 0, 131066);
            settingRepository.end(true);
        } else {
            settingRepository.skipToGroupEnd();
        }
        // The restart lambda captures the caller's original i, not the computed i3, so a rerun
        // works out the change flags again.
        RecomposeScope r = settingRepository.endRestartGroup();
        if (r != null) {
            r.updateBlock = new TextRestartLambda(str, function0, modifier2, i, 1);
        }
    }

    public static final void showVolumeStatus(final Volume volume, final Function1 function1, Modifier modifier2, SettingRepository settingRepository, int i) {
        // Null-checks function1 on entry. volume is not checked here but is dereferenced once the
        // body runs.
        function1.getClass();
        settingRepository.startRestartGroup(388247804);
        // Here the incoming slots are not consulted: volume and function1 are always compared and
        // ORed over i. modifier2 is never compared, so its bits come only from i.
        int i2 = (settingRepository.changed(volume) ? 4 : 2) | i | (settingRepository.changedInstance(function1) ? 32 : 16);
        int i3 = 1;
        if (settingRepository.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Purchased or off-sale volumes get only a spacer. The label and the trial note are
            // offered only to volumes that are neither.
            if (!volume.isPurchased() && !volume.getOffSale()) {
                // Being free is not enough. The deadline must be non-null and non-empty and the
                // needed price above 0, or else the trial check runs.
                boolean free = volume.isFree();
                Sentinel empty = ComposerEmptyMarker.empty;
                String freeDealDeadline;
                // A free deal with a deadline is shown only for volumes that otherwise cost something.
                if (free && (freeDealDeadline = volume.getFreeDealDeadline()) != null && freeDealDeadline.length() != 0
                        && volume.getNeedPrice() > 0) {
                    settingRepository.startReplaceGroup(-56211538);
                    String freeDealDeadline2 = volume.getFreeDealDeadline();
                    freeDealDeadline2.getClass();
                    // Because i3 is 1, h is 1 exactly when function1's slot reads 32. A new
                    // VolumeActionLambda of kind 15 is then remembered.
                    int h = (i2 & 112) != 32 ? 0 : i3;
                    Object P = settingRepository.rememberedValue();
                    if (h != 0 || P == empty) {
                        P = new VolumeActionLambda(function1, 15);
                        settingRepository.updateRememberedValue(P);
                    }
                    // 384 sets both bits of showLabel's modifier2 slot, so showLabel skips
                    // comparing it and compares only str and the action.
                    showLabel(freeDealDeadline2, (FlowSource) P, modifier2, settingRepository, 384);
                    settingRepository.end(false);
                } else if (volume.getTrialAvailable()) {
                    settingRepository.startReplaceGroup(-55979441);
                    int h2 = (i2 & 112) != 32 ? 0 : i3;
                    Object P2 = settingRepository.rememberedValue();
                    if (h2 != 0 || P2 == empty) {
                        P2 = new VolumeActionLambda(function1, 16);
                        settingRepository.updateRememberedValue(P2);
                    }
                    // 48 likewise fills showFreeTrialNote's modifier2 slot (bits 4-5), leaving
                    // only the action to compare.
                    showFreeTrialNote((FlowSource) P2, modifier2, settingRepository, 48);
                    settingRepository.end(false);
                } else {
                    settingRepository.startReplaceGroup(-55819171);
                    SpacerComposable.spacer(settingRepository, modifier2);
                    settingRepository.end(false);
                }
            } else {
                settingRepository.startReplaceGroup(-556008649);
                SpacerComposable.spacer(settingRepository, modifier2);
                settingRepository.end(false);
            }
        } else {
            settingRepository.skipToGroupEnd();
        }
        RecomposeScope r = settingRepository.endRestartGroup();
        if (r != null) {
            r.updateBlock = new VolumeRestartLambda(volume, function1, modifier2, i, 0);
        }
    }

    public static final void showFreeTrialNote(final FlowSource function0, Modifier modifier2, SettingRepository settingRepository, int i) {
        settingRepository.startRestartGroup(1516375814);
        int i3;
        // Uses the same scheme with two slots, the action in bits 1-2 and modifier2 in bits 4-5.
        // 19 masks the low bit plus both unchanged bits, and 18 (2 + 16) means both are unchanged.
        if ((i & 6) == 0) {
            i3 = i | (settingRepository.changedInstance(function0) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= settingRepository.changed(modifier2) ? 32 : 16;
        }
        if (settingRepository.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            int h2 = (i3 & 14) == 4 ? 1 : 0;
            Object P2 = settingRepository.rememberedValue();
            if (h2 != 0 || P2 == ComposerEmptyMarker.empty) {
                P2 = new ClickLambda(1, function0);
                settingRepository.updateRememberedValue(P2);
            }
            // Compared with showLabel, minimum size comes before full width here, and the border
            // uses the primary color instead of the alert color.
            Modifier sized = SizeModifiers.fillWidth(SizeModifiers.minSize(BoxComposable.clickable((FlowSource) P2, modifier2, false, 7), 40.0f, 0.0f, 2), 1.0f);
            LocalKey colorsKey = ComposableRunner.colors;
            Modifier styled = BoxComposable.background(ColorUtils2.border(1.0f, ((ThemeColors) settingRepository.consume(colorsKey)).primaryColor, sized, LocalConfigurationCompat.roundedShape(2.0f)), ((ThemeColors) settingRepository.consume(colorsKey)).surfaceColor, LocalConfigurationCompat.roundedShape(2.0f));
            // The center alignment with false returns the shared policy from
            // ModifierDefaults.disabledMap instead of allocating a new one.
            BoxMeasurePolicy measurePolicy = ModifierDefaults.resolveModifierNode(ColorAlignments.center, false);
            int hashCode = Long.hashCode(settingRepository.compoundKeyHash);
            CompositionLocalState l = settingRepository.currentLocals();
            Modifier materialized = ComposedModifierHelper.materialize(settingRepository, styled);
            LayoutNodeHolder.companion.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            settingRepository.startReusableNode();
            if (settingRepository.inserting) {
                settingRepository.createNode(applier);
            } else {
                settingRepository.useNode();
            }
            ResultKt.update(settingRepository, NodeLayoutKeys.setMeasurePolicy, measurePolicy);
            ResultKt.update(settingRepository, NodeLayoutKeys.setLocalMap, l);
            ResultKt.updateKeyHash(settingRepository, hashCode, NodeLayoutKeys.setKeyHash);
            ResultKt.initUpdater(settingRepository, NodeLayoutKeys.resetUpdater);
            ResultKt.update(settingRepository, NodeLayoutKeys.setModifier, materialized);
            String note = ColorUtils.stringResource(2132017681, settingRepository);
            long j = ((ThemeColors) settingRepository.consume(colorsKey)).primaryColor;
            ((Typography) settingRepository.consume(ComposableRunner.typography)).getClass();
            TextComposable.text(note, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.noteStyle, settingRepository, 0, 0, 131066);
            settingRepository.end(true);
        } else {
            settingRepository.skipToGroupEnd();
        }
        RecomposeScope r = settingRepository.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RestartLambda(function0, modifier2, i, 6);
        }
    }
}
