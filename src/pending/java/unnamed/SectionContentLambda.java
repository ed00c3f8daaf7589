/*
 * A two-argument composable callback whose kind field, fixed by the constructor used, picks what
 * invoke renders: kind 0 forwards a label, modifier, title callback and id to ComposeRuntime.c,
 * while kind 1 emits a scrollable column holding a content area and two text rows. The
 * four-argument constructor sets kind 1 and takes three u44 callbacks; the five-argument one sets
 * kind 0. invoke always reads p1 as the composer, and in kind 1 also reads p2 as the change mask.
 * It must run inside composition, because it emits layout nodes and reads remembered slots in a
 * fixed order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SectionContentLambda implements k54 {
   // selects which body invoke runs: 0 forwards to a single composable, 1 builds the section layout
   public final int kind;
   /**
    * In kind 0 this is passed straight to ComposeRuntime.c; in kind 1 it keys the remembered ch
    * value, so a new id rebuilds it.
    */
   public final long id;
   public final u44 title;
   /**
    * Holds a String label in kind 0 or the second-row u44 callback in kind 1; it is typed Object
    * so both constructors can share it.
    */
   public final Object text;
   /**
    * Holds a Modifier in kind 0 or the content u44 callback in kind 1.
    */
   public final Object payload;

   /**
    * Sets kind 1, so invoke later casts text and payload back to u44.
    */
   public SectionContentLambda(long id, u44 title, u44 text, u44 payload) {
      this.kind = 1;
      this.id = id;
      this.title = title;
      this.text = text;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      dea unit = dea.a;
      Object payload = this.payload;
      Object text = this.text;
      switch (kind) {
         case 0: {
            String label = (String) text;
            Modifier modifier = (Modifier) payload;
            bo1 $composer = (bo1) p1;
            // This branch takes its changed flags from m76.E(385) and does not read p2.
            int $changed = m76.E(385);
            ComposeRuntime.c(label, this.title, modifier, this.id, $composer, $changed);
            return unit;
         }
         default: {
            u44 secondAction = (u44) text;
            u44 content = (u44) payload;
            bo1 $composer = (bo1) p1;
            // p2 must be a non-null Integer here, or unboxing throws.
            int $changed = (Integer) p2;
            // Passes bit 0 and whether the low two bits differ from 2; for example, $changed 2
            // gives (0, false) and $changed 3 gives (1, true). When O returns false the body is
            // skipped and R is called instead.
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
               os8 scrollState = b15.b0($composer);
               ModifierDefaults2 modifierBase = ModifierDefaults2.b;
               // Wraps modifierBase with the remembered scroll state, passes 280 to
               // SizeModifiers.l, then applies fc5.B0 with 48 in its fourth float and mask 7.
               Modifier columnModifier = fc5.B0(SizeModifiers.l(b15.k0(modifierBase, scrollState), 280.0F), 0.0F, 0.0F, 0.0F, 48.0F, 7);
               RowInfo columnPolicy = RowMeasurePolicy.a(ThemeProvider.c, ColorAlignments.L, $composer, 0);
               int compositeKeyHashCode = Long.hashCode($composer.T);
               CompositionLocalState localState = $composer.l();
               Modifier columnMaterialized = ComposableRunner.F($composer, columnModifier);
               NodeApplier nodeFactory = NodeLayoutKeys.b;
               // $composer.S picks between creating a node through k(nodeFactory) and k0; the
               // setter calls that follow apply policy, locals, key hash and modifier to that
               // node.
               $composer.b0();
               if ($composer.S) {
                  $composer.k(nodeFactory);
               } else {
                  $composer.k0();
               }
               ul setPolicy = NodeLayoutKeys.f;
               n66.u($composer, setPolicy, columnPolicy);
               ul setLocals = NodeLayoutKeys.e;
               n66.u($composer, setLocals, localState);
               Integer keyHash = compositeKeyHashCode;
               ul setKeyHash = NodeLayoutKeys.g;
               n66.p($composer, keyHash, setKeyHash);
               n66.t($composer, NodeLayoutKeys.h);
               ul setModifier = NodeLayoutKeys.d;
               n66.u($composer, setModifier, columnMaterialized);
               BoxOptimizeFlags flags = new BoxOptimizeFlags(15);
               ReaderSession session = new ReaderSession(flags);
               Modifier fullWidth = SizeModifiers.b(modifierBase, 1.0F);
               long id = this.id;
               // The ch value is rebuilt only when id changed or the slot still holds the empty
               // marker.
               boolean idChanged = $composer.e(id);
               Object remembered = $composer.L();
               sn1 empty = ComposerEmptyMarker.a;
               if (idChanged || remembered == empty) {
                  remembered = new ch(id, 4);
                  $composer.h0(remembered);
               }
               Modifier clipped = LogUtils.n(jib.x(fullWidth, (w44) remembered), RoundedCorner.b(8.0F));
               // Opens a keyed group around the remembered values below; the p(false) after the
               // two-way branch closes it.
               $composer.X(-1998673515);
               Object rememberedOffset = $composer.L();
               // These slots have no inputs, so each value is created once, on the first
               // composition, when the empty marker is read.
               if (rememberedOffset == empty) {
                  rememberedOffset = new zd7(0L);
                  $composer.h0(rememberedOffset);
               }
               zd7 offsetState = (zd7) rememberedOffset;
               Object rememberedState = $composer.L();
               if (rememberedState == empty) {
                  hm8 policy = hm8.M;
                  CachedResultState created = new CachedResultState(unit, policy);
                  $composer.h0(created);
                  rememberedState = created;
               }
               zr6 stateHolder = (zr6) rememberedState;
               DensityScope density = (DensityScope) $composer.j(CompositionLocalKeys.h);
               Object rememberedLayout = $composer.L();
               if (rememberedLayout == empty) {
                  rememberedLayout = new r76(density);
                  $composer.h0(rememberedLayout);
               }
               r76 layoutState = (r76) rememberedLayout;
               // Uses | rather than ||, so all three change checks always run and each reads its
               // slot.
               boolean inputsChanged = $composer.h(layoutState) | $composer.f(session) | $composer.d(257);
               Object rememberedPolicy = $composer.L();
               if (inputsChanged || rememberedPolicy == empty) {
                  rememberedPolicy = new LayoutMeasurePolicy(stateHolder, layoutState, session, 2);
                  $composer.h0(rememberedPolicy);
               }
               BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) rememberedPolicy;
               // When layoutState.h is a number, the content sits in a box sized by it through
               // DimensionUtils.A. When it is NaN, the clipped modifier is used directly and og
               // wraps content together with stateHolder.
               if (!Float.isNaN(layoutState.h)) {
                  $composer.X(-1997256040);
                  Modifier sized = DimensionUtils.A(clipped, layoutState.h);
                  BoxMeasurePolicy boxPolicy = ModifierDefaults.d(ColorAlignments.b, false);
                  int boxKeyHash = LogUtils.C($composer);
                  CompositionLocalState boxLocalState = $composer.l();
                  Modifier boxMaterialized = ComposableRunner.F($composer, modifierBase);
                  $composer.b0();
                  if ($composer.S) {
                     $composer.k(nodeFactory);
                  } else {
                     $composer.k0();
                  }
                  n66.u($composer, setPolicy, boxPolicy);
                  n66.u($composer, setLocals, boxLocalState);
                  // The key hash is written only on node creation or when the stored value differs
                  // from boxKeyHash.
                  if ($composer.S || !c15.s($composer.L(), boxKeyHash)) {
                     ToStringAppender.t(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                  }
                  n66.u($composer, setModifier, boxMaterialized);
                  boolean layoutChanged = $composer.h(layoutState);
                  Object rememberedSemantics = $composer.L();
                  if (layoutChanged || rememberedSemantics == empty) {
                     // The semantics value is tagged 4 here and 5 in the NaN branch, and it is
                     // rebuilt whenever layoutState changes.
                     rememberedSemantics = new ny0(layoutState, 4);
                     $composer.h0(rememberedSemantics);
                  }
                  ComposeUtils2.j(ModifierHelpers.a(sized, false, (w44) rememberedSemantics), ComposableLambdaFactory.L(1131308473, new l0(6, content), $composer), measurePolicy, $composer, 48);
                  // The first call closes the box node opened by b0, and the second closes the
                  // group opened by X(-1997256040).
                  $composer.p(true);
                  $composer.p(false);
               } else {
                  $composer.X(-1996827620);
                  boolean layoutChanged = $composer.h(layoutState);
                  Object rememberedSemantics = $composer.L();
                  if (layoutChanged || rememberedSemantics == empty) {
                     rememberedSemantics = new ny0(layoutState, 5);
                     $composer.h0(rememberedSemantics);
                  }
                  ComposeUtils2.j(ModifierHelpers.a(clipped, false, (w44) rememberedSemantics), ComposableLambdaFactory.L(-207512644, new og(2, stateHolder, content), $composer), measurePolicy, $composer, 48);
                  $composer.p(false);
               }
               $composer.p(false);
               // Puts a spacer sized 10 between the content area and the first text row.
               SpacerComposable.b($composer, SizeModifiers.c(modifierBase, 10.0F));
               // Full width, then SizeModifiers.e with 54 as its first float and mask 2.
               Modifier modifier = SizeModifiers.e(SizeModifiers.b(modifierBase, 1.0F), 54.0F, 0.0F, 2);
               String title$iv = MathUtil.v(2132017713, $composer);
               ih9 themeLocal = LocalThemeProvider.b;
               // Reads the theme local; its value is discarded, but the read still happens on each
               // composition.
               $composer.j(themeLocal);
               ColorKey primaryStyle = x86.o;
               // The first row shows this.title with style x86.o and no ColorRole.
               ColorResource.r(this.title, modifier, null, title$iv, primaryStyle, null, false, null, $composer, 48, 228);
               modifier = SizeModifiers.e(ListUtil.d(modifierBase, 10.0F, $composer, modifierBase, 1.0F), 54.0F, 0.0F, 2);
               String titleContentDescription = MathUtil.v(2132017739, $composer);
               $composer.j(themeLocal);
               ColorKey secondaryStyle = x86.n;
               // The second row shows the text callback with ColorRole.NORMAL and style x86.n, and
               // its masks 432 and 224 differ from the first row's.
               ColorResource.r(secondAction, modifier, ColorRole.NORMAL, titleContentDescription, secondaryStyle, null, false, null, $composer, 432, 224);
               // Closes the column node opened by the first b0 call.
               $composer.p(true);
            } else {
               $composer.R();
            }
            return unit;
         }
      }
   }

   public SectionContentLambda(String text, u44 title, Modifier payload, long id, int changed) {
      this.kind = 0;
      this.text = text;
      this.title = title;
      this.payload = payload;
      this.id = id;
   }
}
