/*
 * Composable content lambda that emits a box layout node with minimum-size and padding modifiers,
 * then runs the wrapped content with a content color and body text style provided. The node is
 * started, then created or reused, given its measure policy, locals, key hash and modifier, and
 * ended, in that order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentLambda5 implements Function22 {
   public final float padding;
   public final long color;
   public final ComposableContent content;

   public ContentLambda5(float padding, long color, ComposableContent content) {
      this.padding = padding;
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerHandle composer = (ComposerHandle) o;
      int changed = ((Number) o1).intValue();
      // Bit 0 of changed, together with whether bits 0 to 1 equal 2, decides whether to render;
      // when rendering is declined, the remaining group is skipped instead.
      if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
         PaddingSpec pp = ContentDefaults.CONTENT_PADDING;
         float xp = this.padding;
         // Minimum size is 40 by 24, with the stored padding value also passed in, and the shared
         // content padding is applied on top.
         Modifier paramModifier = DimensionUtils.padding(SizeModifiers.minSize(ModifierDefaults2.EMPTY, 40.0F, 24.0F, xp, 8), ContentDefaults.CONTENT_PADDING);
         BoxMeasurePolicy boxMeasurePolicy = ModifierDefaults.boxPolicy(ColorAlignments.DEFAULT, false);
         int currentCompositeKeyHash = CommonUtils2.compositeKeyHash(composer);
         CompositionLocalState localState = composer.currentLocals();
         Modifier composeModifier = AppHelpers.materialize(composer, paramModifier);
         LayoutNodeHolder.COMPANION.getClass();
         NodeApplier factory = NodeLayoutKeys.CONSTRUCTOR;
         composer.startNode();
         // A new node is created only while the composer is inserting; otherwise the node already
         // at this position is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.reuseNode();
         }

         SharedHelpers.setNodeValue(composer, NodeLayoutKeys.SET_MEASURE_POLICY, boxMeasurePolicy);
         SharedHelpers.setNodeValue(composer, NodeLayoutKeys.SET_LOCALS, localState);
         NodeSetterKey update = NodeLayoutKeys.SET_KEY_HASH;
         // The key hash is written only on insertion or when the remembered value differs, so an
         // unchanged hash causes no update on recomposition.
         if (composer.inserting || !AppUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            ToStringAppender.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, update);
         }

         SharedHelpers.setNodeValue(composer, NodeLayoutKeys.SET_MODIFIER, composeModifier);
         ProvidedEntry[] values = new ProvidedEntry[2];
         TextStyleSpec textStyle = ThemeReader.read(BackpressureHelper.BODY, composer);
         // Two locals are provided to the content: the stored color wrapped as a ColorStop, and
         // the body text style read from the theme.
         values[0] = DefaultPolicyHolder.defaultPolicy.provides(new ColorStop(this.color));
         values[1] = TextComposable.LOCAL.provides(textStyle);
         InsetsConstants.provideValues(values, this.content, composer, 8);
         // Closes the node opened by startNode, after the content has run inside it.
         composer.endNode(true);
      } else {
         composer.skipRemaining();
      }

      return UnitValue.INSTANCE;
   }
}
