/*
 * Composable body for one volume row: a divider colored by read status, an optional bookmark icon,
 * the cover image and the volume name. It also shows a status control and action buttons sharing
 * one click handler, plus a promotion label when the volume has one. Each element carries a test
 * tag, and every branch opens and closes its own group, so both outcomes keep the same group
 * structure.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Promotion;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public final class VolumeItemContent extends BaseLambda implements Function22 {
    public final Volume volume;
    public final boolean showBookmark;
    public final SuspendFunction1 onButtonClick;

    public VolumeItemContent(Volume volume, boolean showBookmark, SuspendFunction1 onButtonClick) {
        super(2);
        this.volume = volume;
        this.showBookmark = showBookmark;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int composerChanged = ((Number) changedArg).intValue();
        // Skips the whole row when the low two changed bits equal 2, meaning no change, and the
        // composer allows skipping.
        if ((composerChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(1848908930);
            ModifierDefaults2 modifier = ModifierDefaults2.INSTANCE;
            Modifier dividerModifier = ComposeUtils.withTestTag(modifier, "divider");
            Volume item = this.volume;
            long color;
            // A read volume uses the theme's queueLimitUs color for the divider, an unread one
            // reuseWindowUs.
            if (item.isRead()) {
                composer.startGroup(1848981159);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.colors)).queueLimitUs;
                composer.endGroup(false);
            } else {
                composer.startGroup(1849040741);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.colors)).reuseWindowUs;
                composer.endGroup(false);
            }
            ComposeRuntime.divider(dividerModifier, 1.0f, color, composer, 54, 0);
            if (this.showBookmark) {
                composer.startGroup(1849143258);
                float f2 = 12.0f;
                Modifier modifier2 = SizeModifiers.width(ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "volume_book_mark"), f2);
                ComposeRuntime.image(IconPainter.load(2131231001, 6, composer), null, modifier2, null, 0.0f, null, composer, 432, 120);
                composer.endGroup(false);
            } else {
                // The empty group keeps group positions matching whether or not the bookmark is
                // shown.
                composer.startGroup(1849367357);
                composer.endGroup(false);
            }
            Modifier modifier3 = ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "book_cover");
            Modifier modifier4 = SizeModifiers.height(SizeModifiers.width(modifier3, 74.0f), 104.0f);
            // The same painter fills both painter slots, and the cover is fixed at 74 by 104.
            RemoteImage.show(item.getThumbnailUrl(), null, modifier4, ResourcePainters.painterFor(2131231125, composer), ResourcePainters.painterFor(2131231125, composer), null, null, composer, 37296, 0, 32736);
            Modifier modifier5 = ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "volume_name");
            String string = item.getName();
            ((TypographyDefaults) composer.consume(LocalThemeProvider.typography)).getClass();
            // The consumed typography is only null-checked above; the style itself comes from the
            // static bodyStyle.
            TextStyleSpec textStyle = TypographyDefaults.bodyStyle;
            TextComposable.text(string, modifier5, ((PlayerConfig) composer.consume(LocalThemeProvider.colors)).bufferForPlaybackUs, 0L, null, 0L, null, null, 0L, 5, false, 1, 0, null, textStyle, composer, 48, 24960, 110584);
            Modifier modifier6 = ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "volume_secondary_button");
            SuspendFunction1 buttonAction = this.onButtonClick;
            // The status control and the primary actions both receive the same onButtonClick.
            VolumeUi.showVolumeStatus(item, buttonAction, modifier6, composer, 384);
            Modifier primaryModifier = ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "volume_primary_button");
            VolumeActionButtons.drawVolumeActions(item, buttonAction, primaryModifier, composer, 384);
            Promotion promotion = item.getPromotion();
            // With no promotion only an empty group is emitted, so nothing is drawn.
            if (promotion == null) {
                composer.startGroup(1850296612);
                composer.endGroup(false);
            } else {
                composer.startGroup(1850296613);
                Modifier modifier7 = ComposeUtils.withTestTag(ModifierDefaults2.INSTANCE, "volume_promotion");
                // The label's color depends on the promotion's type via promotionColor.
                ShelfHelpers.priceLabel(promotion.getMessage(), modifier7, 0L, SpeechBubbleSize.Large, ShelfHelpers.promotionColor(promotion.getType(), composer), null, 0.0f, 0, composer, 3120, 484);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
