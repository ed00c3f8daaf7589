/*
 * Composable content lambda that, by kind, emits one layout node and composes children into it.
 * Kind 0 uses a RowLayout policy and a modifier built from the given Modifier and
 * MeasureScopeHolder. Kind 1 lays out three contents through a remembered spatial state. Kind 2
 * builds a modifier from the holder and composes content in the given scope. Each kind calls
 * composer.R() instead when composer.O returns false.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class ComposeContentLambda3 implements k54 {
    /**
     * Set only by the constructor used, to 0, 1 or 2, and it selects the branch in invoke.
     */
    public final int kind;
    /**
     * A Modifier only for kind 0; kind 1 stores its middle content here and kind 2 its r4a holder,
     * so the casts in invoke depend on kind.
     */
    public final Object modifier;
    /**
     * A MeasureScopeHolder for kind 0, the trailing nl1 lambda for kind 1 and the u0a scope for
     * kind 2.
     */
    public final Object measurePolicy;
    public final nl1 content;

    public ComposeContentLambda3(nl1 composableLambda, k54 middleContent, nl1 composableLambda2) {
        this.kind = 1;
        this.content = composableLambda;
        this.modifier = middleContent;
        this.measurePolicy = composableLambda2;
    }

    public ComposeContentLambda3(Modifier composeModifier, MeasureScopeHolder measureScopeHolder, nl1 composableLambda) {
        this.kind = 0;
        this.modifier = composeModifier;
        this.measurePolicy = measureScopeHolder;
        this.content = composableLambda;
    }

    public ComposeContentLambda3(r4a holder, nl1 composableLambda, u0a scope) {
        this.kind = 2;
        this.modifier = holder;
        this.content = composableLambda;
        this.measurePolicy = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        dea unit = dea.a;
        ModifierDefaults2 modifierDefaults2 = ModifierDefaults2.b;
        Object measurePolicy = this.measurePolicy;
        nl1 composableLambda = this.content;
        Object composeModifier = this.modifier;
        switch (i) {
            case 0:
                bo1 composer = (bo1) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the two low bits of the flags matter: for 2, O gets 0 and false; for 3, it
                // gets 1 and true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The given Modifier goes through DimensionUtils.z0 with 0 and 8, then
                    // applyFillModifier, then b15.k0 with the holder.
                    Modifier filledModifier = UiAndMediaUtils.applyFillModifier(DimensionUtils.z0((Modifier) composeModifier, 0.0f, 8.0f, 1));
                    Modifier combinedModifier = b15.k0(filledModifier, (MeasureScopeHolder) measurePolicy);
                    RowLayout rowLayout = DefaultValueHolder.rememberValue(ThemeProvider.c, ColorAlignments.L, composer, 0);
                    // The key, local state and materialized modifier are taken before the node is
                    // opened with b0.
                    int currentKey = CommonUtils2.currentKey(composer);
                    CompositionLocalState localState = composer.l();
                    Modifier materialized = AppHelpers.materializeModifierWithKey(composer, combinedModifier);
                    LayoutNodeHolder.g.getClass();
                    NodeApplier nodeApplier = NodeLayoutKeys.b;
                    composer.b0();
                    // When composer.S is set the node is created through the applier; otherwise k0
                    // is called instead.
                    if (composer.S) {
                        composer.k(nodeApplier);
                    } else {
                        composer.k0();
                    }
                    // Policy, local state and modifier are written through n66.u under the
                    // NodeLayoutKeys f, e and d.
                    n66.u(composer, NodeLayoutKeys.f, rowLayout);
                    n66.u(composer, NodeLayoutKeys.e, localState);
                    NodeSetterKey nodeSetterKey = NodeLayoutKeys.g;
                    // The key setter runs only when S is set or the slot read by L() differs from
                    // currentKey, so an unchanged key is not written again.
                    if (composer.S || !c15.s(composer.L(), Integer.valueOf(currentKey))) {
                        ToStringAppender.t(currentKey, composer, currentKey, nodeSetterKey);
                    }
                    n66.u(composer, NodeLayoutKeys.d, materialized);
                    composableLambda.invoke(CommentScope.a, composer, 6);
                    // Paired with b0 above; the content is composed between them.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                bo1 composer2 = (bo1) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    xe9 spatialSpec = k76.u(oo6.DefaultSpatial, composer2);
                    Object cached = composer2.L();
                    ColorDefaults colorDefaults = ColorTokens.a;
                    // L() reads the slot, and only when it holds the ColorTokens.a sentinel is a
                    // new object built and stored with h0, so later passes reuse the same mq9, lq9
                    // and qp6.
                    if (cached == colorDefaults) {
                        cached = new mq9(spatialSpec);
                        composer2.h0(cached);
                    }
                    mq9 spatialState = (mq9) cached;
                    Modifier fillModifier = SizeModifiers.b(modifierDefaults2, 1.0f);
                    // List order is content, middle content, then a lambda keyed -1333331860 that
                    // pairs the trailing lambda with spatialState.
                    List contents = CoroutineContextUtils.Q(new k54[]{composableLambda, (k54) composeModifier, y96.L(-1333331860, new fc0((nl1) measurePolicy, spatialState, 10), composer2)});
                    Object cached2 = composer2.L();
                    if (cached2 == colorDefaults) {
                        cached2 = new lq9(spatialState);
                        composer2.h0(cached2);
                    }
                    pp6 spatialHolder = (pp6) cached2;
                    l0 listContent = new l0(7, contents);
                    nl1 combined = new nl1(listContent, true, 1271844412);
                    Object cached3 = composer2.L();
                    if (cached3 == colorDefaults) {
                        cached3 = new qp6(spatialHolder);
                        composer2.h0(cached3);
                    }
                    h76 layoutPolicy = (h76) cached3;
                    int currentKey2 = CommonUtils2.currentKey(composer2);
                    CompositionLocalState localState2 = composer2.l();
                    Modifier materialized2 = AppHelpers.materializeModifierWithKey(composer2, fillModifier);
                    LayoutNodeHolder.g.getClass();
                    NodeApplier nodeApplier2 = NodeLayoutKeys.b;
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(nodeApplier2);
                    } else {
                        composer2.k0();
                    }
                    n66.u(composer2, NodeLayoutKeys.f, layoutPolicy);
                    n66.u(composer2, NodeLayoutKeys.e, localState2);
                    NodeSetterKey nodeSetterKey2 = NodeLayoutKeys.g;
                    if (composer2.S || !c15.s(composer2.L(), Integer.valueOf(currentKey2))) {
                        ToStringAppender.t(currentKey2, composer2, currentKey2, nodeSetterKey2);
                    }
                    n66.u(composer2, NodeLayoutKeys.d, materialized2);
                    // Here the combined content and the closing true go to MiscUtils.invokeWithInt
                    // instead of a direct invoke and p(true).
                    MiscUtils.invokeWithInt(0, combined, composer2, true);
                } else {
                    composer2.R();
                }
                return unit;
            default:
                bo1 composer3 = (bo1) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    r4a holder = (r4a) composeModifier;
                    // The box modifier comes from ModifierDefaults2.b and an IconLambda over the
                    // holder, with ModifierDefaults.d(ColorAlignments.b, false) as policy.
                    Modifier boxModifier = AppHelpers.withModifier(modifierDefaults2, new IconLambda(4, holder));
                    u0a scope = (u0a) measurePolicy;
                    h76 boxPolicy = ModifierDefaults.d(ColorAlignments.b, false);
                    int currentKey3 = CommonUtils2.currentKey(composer3);
                    CompositionLocalState localState3 = composer3.l();
                    Modifier materialized3 = AppHelpers.materializeModifierWithKey(composer3, boxModifier);
                    LayoutNodeHolder.g.getClass();
                    NodeApplier nodeApplier3 = NodeLayoutKeys.b;
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeApplier3);
                    } else {
                        composer3.k0();
                    }
                    n66.u(composer3, NodeLayoutKeys.f, boxPolicy);
                    n66.u(composer3, NodeLayoutKeys.e, localState3);
                    NodeSetterKey nodeSetterKey3 = NodeLayoutKeys.g;
                    if (composer3.S || !c15.s(composer3.L(), Integer.valueOf(currentKey3))) {
                        ToStringAppender.t(currentKey3, composer3, currentKey3, nodeSetterKey3);
                    }
                    n66.u(composer3, NodeLayoutKeys.d, materialized3);
                    // Children are composed with the u0a scope as receiver rather than
                    // CommentScope.a.
                    composableLambda.invoke(scope, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
        }
    }
}
