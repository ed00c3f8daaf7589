/*
 * Bundles four composable bodies into one two-argument function, selected by id. The first
 * argument is the composer and the second its change bitmask; captured holds the value the chosen
 * body needs. Every body first asks the composer whether it must run and otherwise skips to the
 * end of its group. Cases 0 and 1 emit a layout node, setting measure policy, locals, key hash and
 * modifier in that order before composing child content. The other two cases each render one piece
 * of text.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeLambda2 implements TwoArgFunction {

    /**
     * Selects the body that invoke runs: 0 is a width-constrained labelled box, 1 is a row, 2 is
     * text from a captured String, and any other value is text from a captured LabelHolder.
     */
    public final int id;
    public final Object captured;

    public ComposeLambda2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both values are shared by all cases: the empty modifier is the base for cases 0 and 1,
        // and unit is what every body returns.
        ModifierDefaults2 emptyModifier = ModifierDefaults2.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch(id) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Number) obj2).intValue();
                SlotContent slot = (SlotContent) captured;
                // The second argument is true unless the low two bits of the mask are exactly 2.
                // For example, mask 6 gives 6 & 3 = 2, so false, while mask 7 gives 3, so true.
                if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String string = StringResources.getString(2132017805, composer);
                    Modifier slotModifier = (Modifier) slot.modifier;
                    Modifier widthModifier = SizeModifiers.constrainWidth(slotModifier, 280.0f, 0.0f, 560.0f, 10);
                    // The semantics lambda is remembered across recompositions. It is rebuilt only
                    // when the label string changed or nothing was stored yet, which is the EMPTY
                    // sentinel, so an unchanged label reuses the same object.
                    boolean labelChanged = composer.changed(string);
                    Object semanticsAction = composer.rememberedValue();
                    if(labelChanged || semanticsAction == RememberSentinel.EMPTY) {
                        semanticsAction = new LabelSemantics(string, 2);
                        composer.updateRememberedValue(semanticsAction);
                    }
                    // The semantics are chained after the width constraint, so they apply to the
                    // already constrained modifier.
                    Modifier labelledModifier = widthModifier.then(SemanticsModifiers.semantics(emptyModifier, false, (SingleArgFunction) semanticsAction));
                    LayoutPolicy policy = ModifierDefaults.boxPolicy(ColorAlignments.BOX_ALIGNMENT, true);
                    int keyHash = CommonUtils2.currentKeyHash(composer);
                    CompositionLocalState locals = composer.localMap();
                    Modifier materialized = AppHelpers.materialize(composer, labelledModifier);
                    LayoutNodeHolder.COMPANION.getClass();
                    NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node at this position is reused.
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_LOCALS, locals);
                    NodeSetterKey setKeyHash = NodeLayoutKeys.SET_KEY_HASH;
                    // The key hash is applied again only when inserting or when the remembered
                    // value differs from the current key hash, so an unchanged hash causes no
                    // update.
                    if(composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        ToStringAppender.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
                    // Composes the slot's captured content lambda through the shared helper, with
                    // this composer.
                    MiscUtils.emitContent(0, (ContentLambda) slot.content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Number) obj2).intValue();
                if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final AlignmentValue rowAlignment = ColorAlignments.ROW_ALIGNMENT;
                    final ThreeArgFunction content = ((PlaybackHolder) captured).content;
                    // The row's measure policy is built from ThemeProvider.DEFAULT and
                    // ROW_ALIGNMENT.
                    final RowLayoutPolicy policy = RowPolicies.rowPolicy(ThemeProvider.DEFAULT, rowAlignment, composer, 54);
                    final int keyHash = CommonUtils2.currentKeyHash(composer);
                    final CompositionLocalState locals = composer.localMap();
                    // Unlike case 0, the row has no modifier of its own and materializes the empty
                    // one.
                    final Modifier materialized = AppHelpers.materialize(composer, emptyModifier);
                    LayoutNodeHolder.COMPANION.getClass();
                    final NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_LOCALS, locals);
                    NodeSetterKey setKeyHash = NodeLayoutKeys.SET_KEY_HASH;
                    if(composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        ToStringAppender.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
                    // Runs the captured content with the row scope as receiver. endNode then
                    // closes the node opened by startReusableNode.
                    content.invoke(RowScopeValue.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Number) obj2).intValue();
                if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Renders the captured String as text, passing nulls and zeros for every other
                    // parameter.
                    TextComposable.render((String) captured, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Number) obj2).intValue();
                if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same text rendering as case 2, but the string comes from the label of the
                    // captured LabelHolder.
                    TextComposable.render(((LabelHolder) captured).label.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
