/*
 * Supplies box layout helpers. Two maps built at class load hold one AlignedBoxPolicy for each of
 * nine standard alignments, one map for the flag true and one for false. resolveModifierNode looks
 * a policy up in the matching map and creates one only for other alignments. showBox emits a
 * layout node with the empty policy and the given modifier. drawWithFallback places a measured
 * child using the alignment from its parent data when present.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierDefaults {
    public static final AlignmentPolicyMap enabledMap = createModifierMap(true);
    public static final AlignmentPolicyMap disabledMap = createModifierMap(false);
    public static final EmptyMeasurePolicy defaultContent = EmptyMeasurePolicy.instance;

    public static final void showBox(final Modifier modifier2, SettingRepository settingRepository, final int i) {
        int i2;
        settingRepository.startRestartGroup(-211209833);
        // When bits 1 and 2 of i are clear, the caller has not said whether modifier2 changed, so
        // it is compared here. The result, 4 for changed or 2 for unchanged, is ORed into the
        // flags.
        if ((i & 6) == 0) {
            i2 = (settingRepository.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the low two bits read exactly 2. For example, i = 0 with an
        // unchanged modifier gives 2, and 2 & 3 = 2 lets the work be skipped.
        if (settingRepository.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            int hashCode = Long.hashCode(settingRepository.compoundKeyHash);
            Modifier materialized = ComposedModifierHelper.materialize(settingRepository, modifier2);
            CompositionLocalState l = settingRepository.currentLocals();
            LayoutNodeHolder.companion.getClass();
            NodeApplier applier = NodeLayoutKeys.nodeFactory;
            settingRepository.startReusableNode();
            // A node is created only while inserting. Otherwise the existing node at this position
            // is reused.
            if (settingRepository.inserting) {
                settingRepository.createNode(applier);
            } else {
                settingRepository.useNode();
            }
            ResultKt.update(settingRepository, NodeLayoutKeys.setMeasurePolicy, defaultContent);
            ResultKt.update(settingRepository, NodeLayoutKeys.setLocalMap, l);
            ResultKt.initUpdater(settingRepository, NodeLayoutKeys.resetUpdater);
            ResultKt.update(settingRepository, NodeLayoutKeys.setModifier, materialized);
            ResultKt.updateKeyHash(settingRepository, hashCode, NodeLayoutKeys.setKeyHash);
            settingRepository.end(true);
        } else {
            settingRepository.skipToGroupEnd();
        }
        // When a restart scope exists, it stores a BoxRestartLambda capturing the same modifier
        // and the original flags i.
        RecomposeScope r = settingRepository.endRestartGroup();
        if (r != null) {
            r.updateBlock = new BoxRestartLambda(modifier2, i, 2, (byte) 0);
        }
    }

    public static final void drawWithFallback(ComposeLayoutScope composeLayoutScope, LayoutParam layoutParam, MeasuredChild measuredChild, LayoutDirection layoutDirection, int i, int i1, AlignmentRule fallback) {
        Object x = measuredChild.parentData();
        DropDownOwnerHolder dropDownOwnerHolder;
        if (x instanceof DropDownOwnerHolder) {
            dropDownOwnerHolder = (DropDownOwnerHolder) x;
        } else {
            dropDownOwnerHolder = null;
        }
        AlignmentRule owner;
        // The child's own alignment wins over the fallback one.
        if (dropDownOwnerHolder == null || (owner = dropDownOwnerHolder.owner) == null) {
            owner = fallback;
        }
        // Packs width or x into the high 32 bits and height or y into the low 32. The low value is
        // masked so a negative int cannot overwrite the high half. For example, width 100 and
        // height 50 become (100L << 32) | 50.
        ComposeLayoutScope.place(composeLayoutScope, layoutParam, owner.align((long) layoutParam.width << 32 | layoutParam.height & 0xffffffffL, (long) i << 32 | i1 & 0xffffffffL, layoutDirection));
    }

    public static final AlignmentPolicyMap createModifierMap(boolean z) {
        // Capacity 9 matches the nine entries put below.
        AlignmentPolicyMap map = new AlignmentPolicyMap(9);
        BoxAlignment topStart = ColorAlignments.topStart;
        map.put(topStart, new AlignedBoxPolicy(topStart, z));
        BoxAlignment topCenter = ColorAlignments.topCenter;
        map.put(topCenter, new AlignedBoxPolicy(topCenter, z));
        BoxAlignment topEnd = ColorAlignments.topEnd;
        map.put(topEnd, new AlignedBoxPolicy(topEnd, z));
        BoxAlignment centerStart = ColorAlignments.centerStart;
        map.put(centerStart, new AlignedBoxPolicy(centerStart, z));
        BoxAlignment center = ColorAlignments.center;
        map.put(center, new AlignedBoxPolicy(center, z));
        BoxAlignment centerEnd = ColorAlignments.centerEnd;
        map.put(centerEnd, new AlignedBoxPolicy(centerEnd, z));
        BoxAlignment bottomStart = ColorAlignments.bottomStart;
        map.put(bottomStart, new AlignedBoxPolicy(bottomStart, z));
        BoxAlignment bottomCenter = ColorAlignments.bottomCenter;
        map.put(bottomCenter, new AlignedBoxPolicy(bottomCenter, z));
        BoxAlignment bottomEnd = ColorAlignments.bottomEnd;
        map.put(bottomEnd, new AlignedBoxPolicy(bottomEnd, z));
        return map;
    }

    public static final BoxMeasurePolicy resolveModifierNode(AlignmentRule alignment, boolean z) {
        AlignmentPolicyMap policyMap = z ? enabledMap : disabledMap;
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) policyMap.get(alignment);
        // Alignments outside the nine prebuilt keys get a fresh, uncached policy on every call.
        if (boxMeasurePolicy == null) {
            boxMeasurePolicy = new AlignedBoxPolicy(alignment, z);
        }
        return boxMeasurePolicy;
    }
}
