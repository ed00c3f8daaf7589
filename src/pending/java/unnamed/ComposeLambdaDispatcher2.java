/*
 * Emits one of 29 numbered pieces of UI, or a default, chosen by the id fixed at construction:
 * spacers of set heights, text labels with optional padding, background, color and style,
 * ComposeUtils placeholders and labels, and a 24-unit image. Each call takes the composer and an
 * int of change flags from the second and third arguments; only case 9 also reads the first
 * argument, as an icon id. Every branch asks composer.O whether to emit, calls composer.R instead
 * when it answers false, and returns dea.a.
 */
package unnamed;

public final class ComposeLambdaDispatcher2 implements m54 {
   /**
    * Picks the case in invoke; being final, it cannot change after construction, so one instance
    * always renders the same content.
    */
   public final int id;

   public ComposeLambdaDispatcher2(int id) {
      this.id = id;
   }

   // Each id selects the composable content rendered by this lambda instance.
   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      int id = this.id;
      // Every modifier chain below starts from this shared ModifierDefaults2.INSTANCE, and dea.a
      // is the value every case returns.
      ModifierDefaults2 modifier = ModifierDefaults2.INSTANCE;
      dea unit = dea.a;
      switch (id) {
         case 0: {
            // Both casts are unchecked: a composer that is not a bo1, or a flag argument that is
            // not an Integer, throws ClassCastException, and a null flag throws
            // NullPointerException on unboxing.
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            // composer.O gets the low bit of changed and whether bits 0x11 differ from 16. For
            // changed 16 the masked value is 16, so the second argument is false; for changed 17
            // it is 17, so it is true and the low bit is 1.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // A spacer 30 units tall and nothing else.
               FloatButton.spacer(composer, SizeModifiers.height(modifier, 30.0F));
            } else {
               // When composer.O answers false nothing is emitted for this case; composer.R is
               // called in its place.
               composer.R();
            }
            return unit;
         }
         case 1: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Emits exactly the same 30-unit spacer as case 0.
               FloatButton.spacer(composer, SizeModifiers.height(modifier, 30.0F));
            } else {
               composer.R();
            }
            return unit;
         }
         case 2: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Plain text: only the label is given, every other optional argument is null, zero
               // or false, and the last value is 262142.
               Shareds.text(MathUtil.getString(2132017293, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
         case 3: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // The chain is built inside out: full width, then a background in the theme's
               // queueLimitUs color with ComposeUtils.defaultShape, then padding 24, 20, 24 and 10
               // wrapping the background chain, so these calls must keep this nesting.
               ModifierChain padded = TappingModifiers.padding(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  20.0F,
                  24.0F,
                  10.0F
               );
               // The label comes from MathUtil.getString for its id with the current composer.
               String label = MathUtil.getString(2132017221, composer);
               composer.j(LocalThemeProvider.typography);
               // With a modifier and a style passed, the last value is 131068 instead of the
               // 262142 of the label-only calls.
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 4: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Same background chain as case 3, but through paddingWithDefaults with 0 as the
               // second value and a trailing 2.
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  10.0F,
                  2
               );
               String label = MathUtil.getString(2132017223, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 5: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Identical to case 4 apart from the label id.
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  10.0F,
                  2
               );
               String label = MathUtil.getString(2132017220, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 6: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Differs from case 5 in a last padding value of 2 instead of 10 and the subtitle
               // style instead of sectionTitle.
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  2.0F,
                  2
               );
               String label = MathUtil.getString(2132017270, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 7: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Label-only text like case 2, with its own id.
               Shareds.text(MathUtil.getString(2132017224, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
         case 8: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Label-only text like case 2, with its own id.
               Shareds.text(MathUtil.getString(2132017739, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
         case 9: {
            // Only this case reads the receiver; it must be a non-null Integer or the cast or
            // unboxing throws.
            int iconId = (Integer) receiver;
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            // If neither bit of 6 is set, composer.d is asked about iconId and 4 is recorded when
            // it answers true, 2 when false; for example changed 0 with d true becomes 4.
            if ((changed & 6) == 0) {
               changed |= composer.d(iconId) ? 4 : 2;
            }

            // The mask here is 0x13 against 18, so bit 1 also counts: changed 18 (bits 1 and 4
            // set, bit 0 clear) gives false, while changed 4 gives true.
            if (composer.O(changed & 1, (changed & 0x13) != 18)) {
               // The painter flags shift changed left by 3, keep bits 0x70 and add 6: changed 4
               // gives 32 | 6 = 38, changed 2 gives 16 | 6 = 22. The image is sized to 24 units.
               Transformers.image(UtilKt.painter(iconId, changed << 3 & 0x70 | 6, composer), null, SizeModifiers.size(modifier, 24.0F), null, 0.0F, null,
                  composer, 432, 120);
            } else {
               composer.R();
            }
            return unit;
         }
         case 10: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // A full-width spacer 102 units tall.
               FloatButton.spacer(composer, SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 102.0F));
            } else {
               composer.R();
            }
            return unit;
         }
         case 11: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // The spacer height comes from CoroutineContextUtils.spacing instead of a fixed
               // number; case 18 emits the same.
               FloatButton.spacer(composer, CoroutineContextUtils.spacing(modifier));
            } else {
               composer.R();
            }
            return unit;
         }
         case 12: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               String label = MathUtil.getString(2132017662, composer);
               composer.j(LocalThemeProvider.typography);
               // The only text here given a color, ColorStop.accent, together with 384 as the
               // first int value and 131066 as the last.
               TextAppearance style = TypographyDefaults.sectionTitle;
               Shareds.text(
                  label,
                  null,
                  ColorStop.accent,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  composer,
                  384,
                  0,
                  131066
               );
            } else {
               composer.R();
            }
            return unit;
         }
         case 13: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // A spacer 64 units tall.
               FloatButton.spacer(composer, SizeModifiers.height(modifier, 64.0F));
            } else {
               composer.R();
            }
            return unit;
         }
         case 14: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // ComposeUtils.placeholder with 0; case 16 emits the same.
               ComposeUtils.placeholder(0, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         case 15: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // The id goes straight to ComposeUtils.label rather than first through
               // MathUtil.getString as in the text cases.
               ComposeUtils.label(2132017689, 0, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         case 16: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               ComposeUtils.placeholder(0, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         case 17: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Same as case 15 with a different id.
               ComposeUtils.label(2132017691, 0, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         case 18: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               FloatButton.spacer(composer, CoroutineContextUtils.spacing(modifier));
            } else {
               composer.R();
            }
            return unit;
         }
         case 19: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // A spacer 10 units tall.
               FloatButton.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            } else {
               composer.R();
            }
            return unit;
         }
         case 20: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Same layout and style as case 4, with its own label id.
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  10.0F,
                  2
               );
               String label = MathUtil.getString(2132017286, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 21: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               String label = MathUtil.getString(2132017280, composer);
               composer.j(LocalThemeProvider.typography);
               // Subtitle style with no modifier; the last value is 131070, 2 more than in calls
               // that also pass a modifier.
               Shareds.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitle, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 22: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Same as case 21 with a different label id.
               String label = MathUtil.getString(2132017283, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitle, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 23: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // paddingWithDefaults gets 20 on top, 0 at the bottom and a trailing 8, unlike the
               // 2 used in cases 4 to 6.
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  20.0F,
                  24.0F,
                  0.0F,
                  8
               );
               String label = MathUtil.getString(2132017272, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 24: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Same padding of 24, 20, 24 and 10 through TappingModifiers.padding as case 3.
               ModifierChain padded = TappingModifiers.padding(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  20.0F,
                  24.0F,
                  10.0F
               );
               String label = MathUtil.getString(2132017273, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 25: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  10.0F,
                  2
               );
               String label = MathUtil.getString(2132017269, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.sectionTitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 26: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               ModifierChain padded = TappingModifiers.paddingWithDefaults(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  0.0F,
                  24.0F,
                  2.0F,
                  2
               );
               // Repeats case 6 exactly, including the label id, the padding and the subtitle
               // style.
               String label = MathUtil.getString(2132017270, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.subtitle, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 27: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Padding 24, 8, 24 and 20 with the note style, the only use of that style here.
               ModifierChain padded = TappingModifiers.padding(
                  Transformers.background(SizeModifiers.fillWidth(modifier, 1.0F), ((ThemeColors) composer.j(LocalThemeProvider.colors)).queueLimitUs, ComposeUtils.defaultShape),
                  24.0F,
                  8.0F,
                  24.0F,
                  20.0F
               );
               String label = MathUtil.getString(2132017271, composer);
               composer.j(LocalThemeProvider.typography);
               Shareds.text(label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.note, composer, 0, 0, 131068);
            } else {
               composer.R();
            }
            return unit;
         }
         case 28: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Text colored by the theme's initialBufferUs value; its last value 262138 is 4
               // below the label-only 262142.
               Shareds.text(MathUtil.getString(2132017747, composer), null, ((ThemeColors) composer.j(LocalThemeProvider.colors)).initialBufferUs, 0L, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.R();
            }
            return unit;
         }
         // Any id outside 0 to 28, negatives included, lands here and renders label-only text.
         default: {
            bo1 composer = (bo1) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               Shareds.text(MathUtil.getString(2132017267, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }
}
