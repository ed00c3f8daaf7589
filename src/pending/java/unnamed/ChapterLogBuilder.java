/*
 * When invoked, fills a ParamBundle with chapter analytics parameters: the book id, the chapter
 * number and a cost label derived from the chapter's free status. kind 0 requires a chapter and
 * writes those three values. Any other kind accepts a null chapter and also adds a local
 * timestamp. An unrecognised status throws through MultiFunctionHelper.throwNotSupported.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus;

public final class ChapterLogBuilder implements w44 {
    public final int kind;
    public final int bookId;
    public final Chapter chapter;

    public ChapterLogBuilder(int bookId, Chapter chapter, int kind) {
        this.kind = kind;
        this.bookId = bookId;
        this.chapter = chapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The shared unit value that is returned once the bundle is filled.
        dea unit = dea.a;
        Chapter chapter = this.chapter;
        int bookId = this.bookId;
        String cost = null;
        ParamBundle paramBundle = (ParamBundle) obj;
        switch (kind) {
            case 0:
                // A null bundle throws NullPointerException here. The int puts take the value
                // first and the key second, the reverse of the string puts.
                paramBundle.getClass();
                paramBundle.putIntValue(bookId, "book_id");
                paramBundle.putIntValue(chapter.getNumber(), "chapter_number");
                ChapterFreeStatus freeStatus = chapter.getFreeStatus();
                // Starts empty, so OffSaleStatus, which matches no assigning branch, is logged
                // with an empty cost.
                String str = "";
                if (c15.s(freeStatus, ChapterFreeStatus.CanRentalStatus.INSTANCE)) {
                    str = "毎日無料";
                } else if (c15.s(freeStatus, ChapterFreeStatus.FreeStatus.INSTANCE)) {
                    str = "無料";
                } else if (c15.s(freeStatus, ChapterFreeStatus.NotOwnedStatus.INSTANCE)) {
                    str = "有料";
                } else if (!c15.s(freeStatus, ChapterFreeStatus.OffSaleStatus.INSTANCE)) {
                    // Purchased and renting statuses get their own labels. Any other status leaves
                    // str null and throws below, so a new status type needs its own branch here
                    // before it can be logged.
                    str = c15.s(freeStatus, ChapterFreeStatus.PurchasedStatus.INSTANCE) ? "購入済み" : freeStatus instanceof ChapterFreeStatus.RentingStatus ? "レンタル中" : null;
                    if (str == null) {
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                    }
                }
                paramBundle.putStringValue("cost", str);
                break;
            default:
                paramBundle.getClass();
                paramBundle.putIntValue(bookId, "book_id");
                // A null chapter logs chapter_number 0 and an empty cost instead of failing.
                paramBundle.putIntValue(chapter != null ? chapter.getNumber() : 0, "chapter_number");
                if (chapter != null) {
                    ChapterFreeStatus freeStatus2 = chapter.getFreeStatus();
                    if (c15.s(freeStatus2, ChapterFreeStatus.CanRentalStatus.INSTANCE)) {
                        cost = "毎日無料";
                    } else if (c15.s(freeStatus2, ChapterFreeStatus.FreeStatus.INSTANCE)) {
                        cost = "無料";
                    } else if (c15.s(freeStatus2, ChapterFreeStatus.NotOwnedStatus.INSTANCE)) {
                        cost = "有料";
                    } else if (c15.s(freeStatus2, ChapterFreeStatus.OffSaleStatus.INSTANCE)) {
                        // Unlike kind 0, off-sale is assigned explicitly here, so cost is null
                        // after this chain only for an unknown status.
                        cost = "";
                    } else if (c15.s(freeStatus2, ChapterFreeStatus.PurchasedStatus.INSTANCE)) {
                        cost = "購入済み";
                    } else if (freeStatus2 instanceof ChapterFreeStatus.RentingStatus) {
                        cost = "レンタル中";
                    }
                    if (cost == null) {
                        MultiFunctionHelper.throwNotSupported();
                        return null;
                    }
                }
                // cost can still be null here only when chapter is null.
                if (cost == null) {
                    cost = "";
                }
                paramBundle.putStringValue("cost", cost);
                // Local wall-clock time; HH gives hours 00 to 23, so half past midnight prints as
                // 00:30.
                String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                timestamp.getClass();
                paramBundle.putStringValue("timestamp", timestamp);
                break;
        }
        return unit;
    }
}
