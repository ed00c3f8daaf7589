/*
 * Composable body for one volume row. It draws a divider coloured by read state, an optional
 * bookmark icon, the cover image, the name, status and action buttons, and an optional promotion
 * label. Each element's modifier comes from hn6.b and a string name passed to e61.G. Both exit
 * paths return dea.a.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Promotion;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public final class VolumeItemComposable extends bg5 implements k54 {
    public final zr6 visibleState;
    public final Volume volume;
    public final boolean bookmarked;
    public final w44 onAction;

    public VolumeItemComposable(zr6 provider, Volume volume, boolean bookmarked, w44 onAction) {
        super(2);
        this.visibleState = provider;
        this.volume = volume;
        this.bookmarked = bookmarked;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bo1 composer = (bo1) composerArg;
        int changed = ((Number) changedArg).intValue();
        
        // Draws unless the low two bits of changed equal 2 and composer.A() returns true; in that
        // case only composer.R() runs.
        if ((changed & 3) != 2 || !composer.A()) {
            // The state is set to dea.a on every drawing pass, before anything else is emitted.
            this.visibleState.setValue(dea.a);
            // The outer X call is paired with the p(false) just before the return. Each branch
            // below pairs its own keyed X call with p(false), even an empty one, so the calls stay
            // matched whichever way a condition goes.
            composer.X(1848908930);
            kn6 dividerModifier = e61.G(hn6.b, "divider");
            long dividerColor;
            // Read volumes take field y of the a86 obtained from i26.a, and unread ones take field
            // D.
            if (this.volume.isRead()) {
                composer.X(1848981159);
                dividerColor = ((a86) composer.j(i26.a)).y;
                composer.p(false);
            } else {
                composer.X(1849040741);
                dividerColor = ((a86) composer.j(i26.a)).D;
                composer.p(false);
            }
            g2b.f(dividerModifier, 1.0f, dividerColor, composer, 54, 0);
            
            // The bookmark icon is drawn at size 12 only when bookmarked; the other branch still
            // runs its paired calls.
            if (this.bookmarked) {
                composer.X(1849143258);
                kn6 bookmarkModifier = f89.l(e61.G(hn6.b, "volume_book_mark"), 12.0f);
                g2b.g(c66.M(2131231001, 6, composer), null, bookmarkModifier, null, 0.0f, null, composer, 432, 120);
                composer.p(false);
            } else {
                composer.X(1849367357);
                composer.p(false);
            }
            
            // The cover is sized 74 by 104 through f89.l and then f89.c, and the same drawable id
            // is passed twice as its two fallback painters.
            kn6 imageModifier = f89.c(f89.l(e61.G(hn6.b, "book_cover"), 74.0f), 104.0f);
            String thumbnailUrl = this.volume.getThumbnailUrl();
            f46.b(thumbnailUrl, null, imageModifier, c96.v(2131231125, composer), c96.v(2131231125, composer), null, null, composer, 37296, 0, 32736);
            
            kn6 nameModifier = e61.G(hn6.b, "volume_name");
            composer.j(i26.b);
            ww9 nameStyle = x86.m;
            // The name colour is field d of the same a86 read from i26.a.
            long nameColor = ((a86) composer.j(i26.a)).d;
            
            vv9.b(
                this.volume.getName(), nameModifier, nameColor, 0L, null, 0L, null, null, 0L, 5, false, 1, 0, null, nameStyle, composer, 48, 24960, 110584
            );
            
            kn6 statusModifier = e61.G(hn6.b, "volume_secondary_button");
            // Status and action buttons both receive onAction, so one callback handles every
            // action in the row.
            VolumeUi.showVolumeStatus(this.volume, this.onAction, statusModifier, composer, 384);
            
            kn6 actionsModifier = e61.G(hn6.b, "volume_primary_button");
            VolumeActionButtons.drawVolumeActions(this.volume, this.onAction, actionsModifier, composer, 384);
            
            Promotion promotion = this.volume.getPromotion();
            // A null promotion draws nothing; otherwise its message is drawn in a Large bubble
            // coloured by promotionColor for its type.
            if (promotion == null) {
                composer.X(1850296612);
                composer.p(false);
            } else {
                composer.X(1850296613);
                kn6 promoModifier = e61.G(hn6.b, "volume_promotion");
                
                ShelfHelpers.priceLabel(
                    promotion.getMessage(), promoModifier, 0L, SpeechBubbleSize.Large, 
                    ShelfHelpers.promotionColor(promotion.getType(), composer), null, 0.0f, 0, composer, 3120, 484
                );
                composer.p(false);
            }
            composer.p(false);
            
            return dea.a;
        }
        
        composer.R();
        return dea.a;
    }
}
