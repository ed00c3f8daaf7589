/*
 * Composable for one volume row. It first folds the change states of volume, onClick, modifier and
 * showBookmark into flags. It then either calls composer.R() or builds a full-width row whose
 * background theme colour depends on volume.isRead(), with remembered state and a measure policy.
 * When arcState.h is NaN, VolumeItemComposable is laid out directly; otherwise VolumeItemContent
 * goes inside a box node sized from arcState.h. On both paths, it finally stores a
 * VolumeListItemScope holding all the arguments into the scope that composer.r() returns, if that
 * scope is not null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public abstract class VolumeListItemKt {
    public static final void VolumeListItem(Volume volume, SuspendFunction1 onClick, Modifier modifier, boolean showBookmark, bo1 composer, int changed, int changed1) {
        // A null onClick throws NullPointerException here, before composer.Z starts the group.
        onClick.getClass();
        composer.Z(1586407340);
        // Bits: volume 4 or 2, onClick 32 or 16, modifier 256 or 128 (384 when defaulted),
        // showBookmark 2048 or 1024. With all four unchanged, 2|16|128|1024 = 1170, and 1170 &
        // 1171 = 1170 makes the check below false. A changed volume gives 1172 & 1171 = 1168,
        // which makes it true.
        int flags = (composer.f(volume) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // Bit 4 of changed1 means the caller left modifier at its default, which becomes fill once
        // the body runs.
        int defaultModifier = changed1 & 4;
        Modifier modifier1;
        if (defaultModifier != 0) {
            flags |= 384;
            modifier1 = modifier;
        } else if ((changed & 384) == 0) {
            modifier1 = modifier;
            flags |= composer.f(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        flags |= composer.g(showBookmark) ? 2048 : 1024;
        if (!composer.O(flags & 1, (flags & 1171) != 1170)) {
            composer.R();
        } else {
            FillModifier fill = FillModifier.b;
            if (defaultModifier != 0) {
                modifier1 = fill;
            }
            Modifier fillWidth = SizeModifiers.b(modifier1, 1.0F);
            long background;
            if (volume.isRead()) {
                composer.X(-1158795494);
                background = ((ThemeColors) composer.j(ComposableRunner.a)).D;
                composer.p(false);
            } else {
                composer.X(-1158730084);
                background = ((ThemeColors) composer.j(ComposableRunner.a)).y;
                composer.p(false);
            }
            Modifier modifier_ = BoxComposable.m(fillWidth, background, ComposeUtils.defaultShape);
            // layoutSource and rememberedSource are made fresh on each run, and rememberedSource
            // feeds the measure policy check below through composer.f.
            StateSource layoutSource = new StateSource(1);
            CachedStateHolder rememberedSource = new CachedStateHolder(layoutSource);
            composer.X(-1998673515);
            Object objL = composer.L();
            CacheKey companionObject = ComposerEmptyMarker.a;
            if (objL == companionObject) {
                objL = new LongState(0L);
                composer.h0(objL);
            }
            LongState longState = (LongState) objL;
            Object objL2 = composer.L();
            if (objL2 == companionObject) {
                objL2 = new SavedPair(dea.a, Mode.M);
                composer.h0(objL2);
            }
            zr6 pairState = (zr6) objL2;
            // ArcState is built from the density only when its slot is empty, so a later density
            // change does not replace it.
            DensityScope density = (DensityScope) composer.j(gp1.h);
            Object objL3 = composer.L();
            if (objL3 == companionObject) {
                objL3 = new ArcState(density);
                composer.h0(objL3);
            }
            ArcState arcState = (ArcState) objL3;
            // The measure policy is rebuilt when arcState or rememberedSource is reported changed,
            // or when composer.d(257) is true.
            boolean zH = composer.h(arcState) | composer.f(rememberedSource) | composer.d(257);
            Object objL4 = composer.L();
            if (zH || objL4 == companionObject) {
                LayoutMeasurePolicy layoutMeasurePolicy = new LayoutMeasurePolicy(pairState, arcState, rememberedSource, 3);
                composer.h0(layoutMeasurePolicy);
                objL4 = layoutMeasurePolicy;
            }
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) objL4;
            arcState.getClass();
            // A NaN arcState.h selects the direct layout. Any number, zero included, takes the box
            // path using that value.
            if (Float.isNaN(arcState.h)) {
                composer.X(-1996827620);
                boolean zH2 = composer.h(arcState);
                Object objL5 = composer.L();
                if (zH2 || objL5 == companionObject) {
                    objL5 = new StateLambda(arcState, 9);
                    composer.h0(objL5);
                }
                FlowUtil.j(BorderlessMark.a(modifier_, false, (SuspendFunction1) objL5), ComposableLambdaFactory.L(-207512644, new VolumeItemComposable(pairState, volume, showBookmark, onClick), composer), boxMeasurePolicy, composer, 48);
                composer.p(false);
            } else {
                composer.X(-1997256040);
                Modifier modifier3P = DimenHelper.A(modifier_, arcState.h);
                BoxMeasurePolicy boxMeasurePolicyD = BoxAlignment.d(ColorAlignments.b, false);
                int iC = LogUtils.C(composer);
                CompositionLocalState compositionLocalStateL = composer.l();
                Modifier modifier2F = ComposedModifierHelper.F(composer, fill);
                LayoutNodeHolder.g.getClass();
                NodeApplier applier = NodeLayoutKeys.b;
                composer.b0();
                if (composer.S) {
                    composer.k(applier);
                } else {
                    composer.k0();
                }
                n66.u(composer, NodeLayoutKeys.f, boxMeasurePolicyD);
                n66.u(composer, NodeLayoutKeys.e, compositionLocalStateL);
                NodeSetterKey setterKey = NodeLayoutKeys.g;
                // The hash iC is written only while composer.S is true or when the stored slot
                // does not match iC according to c15.s.
                if (composer.S || !c15.s(composer.L(), iC)) {
                    ResultFailure.t(iC, composer, iC, setterKey);
                }
                n66.u(composer, NodeLayoutKeys.d, modifier2F);
                boolean zH3 = composer.h(arcState);
                Object objL6 = composer.L();
                if (zH3 || objL6 == companionObject) {
                    objL6 = new StateLambda(arcState, 8);
                    composer.h0(objL6);
                }
                FlowUtil.j(BorderlessMark.a(modifier3P, false, (SuspendFunction1) objL6), ComposableLambdaFactory.L(1131308473, new VolumeItemContent(volume, showBookmark, onClick), composer), boxMeasurePolicy, composer, 48);
                // p(true) follows the box node begun with b0, and the next p(false) closes this
                // path's X group.
                composer.p(true);
                composer.p(false);
            }
            // This p(false) matches X(-1998673515), which was opened before the remembered values.
            composer.p(false);
        }
        // Also runs on the skip path, where modifier1 is the caller's modifier; after the body has
        // run with a defaulted modifier, it is fill.
        k88 rF = composer.r();
        if (rF != null) {
            rF.d = new VolumeListItemScope(volume, onClick, modifier1, showBookmark, changed, changed1);
        }
    }
}
