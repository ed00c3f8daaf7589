/*
 * Composable that draws one banner as a full-width, top-start box holding an asynchronously loaded
 * image, clickable unless the banner has no link destination. It follows the restart-group
 * protocol: it records which arguments changed and skips its body when none did. It then registers
 * a lambda that re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination;

public abstract class BannerComposables {
   public static final void Banner(Banner var0, Invocable1 var1, Modifier var2, ComposeContext var3, int var4) {
      var0.getClass();
      var1.getClass();
      var3.startRestartGroup(820711721);
      // Each argument gets its own bits in the flags: the banner uses 4 for changed and 2 for
      // same, the callback 32 and 16, and the modifier 256 and 128, all OR'd onto the caller's
      // flags.
      int var5 = var4 | (var3.changed(var0) ? 4 : 2) | (var3.changedInstance(var1) ? 32 : 16) | (var3.changed(var2) ? 256 : 128);
      // 0x93 keeps bit 0 plus the three "same" bits; when all three arguments are unchanged the
      // masked value is 2+16+128 = 146, so the second argument is false and the body is skipped
      // unless bit 0 is set.
      if (var3.shouldExecute(var5 & 1, (var5 & 0x93) != 146)) {
         // banners without a link destination are not clickable
         boolean var12 = !FragmentNavigationUtils.areEqual(var0.getDestination(), BannerDestination.NoLink.INSTANCE);
         Modifier var16 = SizeModifiers.fillMaxWidth(var2, 1.0F);
         // The click action is rebuilt when the callback or the banner changed, or when nothing is
         // remembered yet, so the handler never keeps a stale callback and banner pair.
         boolean var18 = (var5 & 0x70) == 32 | (var5 & 0xE) == 4;
         Object var10 = var3.rememberedValue();
         if (var18 || var10 == ComposerEmptyMarker.EMPTY) {
            var10 = new BannerClickAction(var1, var0, 0);
            var3.updateRememberedValue(var10);
         }

         Modifier var15 = BoxComposable.clickableModifier((NoArgFunction)var10, var16, var12, 6);
         BoxMeasurePolicy var11 = BoxAlignment.measurePolicy(ColorAlignments.topStart, false);
         int keyHash = Long.hashCode(var3.compoundKeyHash);
         CompositionLocalState localState = var3.currentCompositionLocalScope();
         Modifier var19 = AppHelpers.materializeModifierWithKey(var3, var15);
         LayoutNodeHolder.companion.getClass();
         NodeApplier var20 = NodeLayoutKeys.constructor;
         // A new layout node is created while inserting and the existing one is reused otherwise,
         // and only then are the node updates below applied.
         var3.startReusableNode();
         if (var3.inserting) {
            var3.createNode(var20);
         } else {
            var3.useNode();
         }

         NodeUpdates.update(var3, NodeLayoutKeys.setMeasurePolicy, var11);
         NodeUpdates.update(var3, NodeLayoutKeys.setLocals, localState);
         NodeUpdates.updateKeyHash(var3, keyHash, NodeLayoutKeys.setKeyHash);
         NodeUpdates.applyUpdate(var3, NodeLayoutKeys.attachNode);
         NodeUpdates.update(var3, NodeLayoutKeys.setModifier, var19);
         // Width over height is computed in float, so a 1080 by 360 image gives a ratio of 3.0; if
         // either dimension is 0 or negative, the image only fills the width.
         String imageUrl = var0.getImageUrl();
         Modifier empty = Modifiers.EMPTY;
         // keep the image's aspect ratio when its width and height are known
         AsyncImageLoader.asyncImage(imageUrl, null,
               SizeModifiers.fillMaxWidth(empty, 1.0F)
               .then(var0.getImageWidth() > 0 && var0.getImageHeight() > 0 ? AspectRatioModifiers.aspectRatio(empty, (float) var0.getImageWidth() / var0.getImageHeight())
               : empty), null, PainterResources.painterResource(2131231330, var3), null, IconTint.DEFAULT, var3, 32816, 6, 31720);
         var3.endNode(true);
      } else {
         var3.skipToGroupEnd();
      }

      // When a scope is returned, the lambda keeps the caller's original flags var4, not the
      // computed var5.
      RestartScope var22 = var3.endRestartGroup();
      if (var22 != null) {
         var22.updateScope = new RecomposeLambda(var0, var1, var2, var4, 1);
      }

   }
}
