/*
 * Converts Chapter objects from the proto package into the app's element-model Chapter, either one
 * at a time or for a whole list. toChapterModel copies the plain fields straight across. It picks
 * one status from whichever status field is set and wraps the optional comment summary, publishing
 * volume and promotion, leaving each null when absent. It passes a coupon price only when that
 * price differs from the regular one. toChapterList runs toChapterModel on each element and keeps
 * the input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus;
import jp.co.dorlatia.mechacomic.android.element.models.Promotion;
import jp.co.dorlatia.mechacomic.android.element.models.PublishingVolume;
import jp.co.dorlatia.mechacomic.android.proto.Chapter;
import jp.co.dorlatia.mechacomic.android.proto.CommentSummary;
import jp.co.dorlatia.mechacomic.android.proto.ContentPromotionMessage;

public abstract class ChapterMapper {
    public static final jp.co.dorlatia.mechacomic.android.element.models.Chapter toChapterModel(Chapter chapter) {
        int id = chapter.id;
        int number = chapter.number;
        String name = chapter.name;
        int price = chapter.price;
        boolean is_read = chapter.is_read;
        boolean is_uploaded = chapter.is_uploaded;
        ChapterFreeStatus status;
        // The status fields are checked in a fixed order and the first non-null one wins, so a
        // message with both free_status and renting_status set maps to FreeStatus. When none of
        // them is set, including purchased_status, the chapter is treated as off sale.
        if (chapter.free_status != null) {
            status = ChapterFreeStatus.FreeStatus.INSTANCE;
        } else if (chapter.not_owned_status != null) {
            status = ChapterFreeStatus.NotOwnedStatus.INSTANCE;
        } else if (chapter.can_rental_status != null) {
            status = ChapterFreeStatus.CanRentalStatus.INSTANCE;
        } else if (chapter.renting_status != null) {
            // Renting is the only status that carries data: the rental period is copied into a new
            // RentingStatus, while every other status reuses a shared INSTANCE.
            status = new ChapterFreeStatus.RentingStatus(chapter.renting_status.rental_period);
        } else {
            status = chapter.purchased_status != null ? ChapterFreeStatus.PurchasedStatus.INSTANCE
                    : ChapterFreeStatus.OffSaleStatus.INSTANCE;
        }
        CommentSummary comment_summary = chapter.comment_summary;
        // Stays null and serves as the "no coupon" value below: with price 100 and
        // coupon_discount_price 100 the model gets null, with coupon_discount_price 80 it gets 80.
        Integer integer = null;
        jp.co.dorlatia.mechacomic.android.element.models.CommentSummary summary;
        if (comment_summary != null) {
            // Only the total count is kept from the comment summary.
            summary = new jp.co.dorlatia.mechacomic.android.element.models.CommentSummary(comment_summary.getTotal_count());
        } else {
            summary = null;
        }
        Chapter.PublishingVolume publishing_volume = chapter.publishing_volume;
        PublishingVolume volume;
        if (publishing_volume != null) {
            volume = new PublishingVolume(publishing_volume.id, publishing_volume.name, publishing_volume.thumbnail_url);
        } else {
            volume = null;
        }
        ContentPromotionMessage promotion_message = chapter.promotion_message;
        // Promotion conversion is delegated to ProtoMappersKt.toPromotion and skipped entirely
        // when no message is present.
        Promotion promotion = promotion_message != null ? ProtoMappersKt.toPromotion(promotion_message) : null;
        // the coupon price is only passed on when it differs from the regular price
        Integer integer1 = chapter.coupon_discount_price != chapter.price
                ? Integer.valueOf(chapter.coupon_discount_price) : integer;
        return new jp.co.dorlatia.mechacomic.android.element.models.Chapter(id, number, name, price, is_read, is_uploaded,
                status, summary, volume, promotion, integer1);
    }

    public static final ArrayList<jp.co.dorlatia.mechacomic.android.element.models.Chapter> toChapterList(List<Chapter> list) {
        // Presized to the input size; the input list must be non-null, and an empty list yields an
        // empty ArrayList.
        ArrayList<jp.co.dorlatia.mechacomic.android.element.models.Chapter> arrayList = new ArrayList<>(list.size());
        Iterator<Chapter> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toChapterModel(it.next()));
        }
        return arrayList;
    }
}
