/*
 * Factory for a fixed sample Book in which only the id varies. Every other field is a constant
 * placeholder, including three authors, one tag, a free-serial context and a review summary, and
 * each call builds new objects.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Author;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookFreeStatus;
import jp.co.dorlatia.mechacomic.android.element.models.BookSpecialIconType;
import jp.co.dorlatia.mechacomic.android.element.models.BookUpdateStatus;
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContext;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeCategory;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextChargeInformation;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextGiftInformation;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Tag;

public abstract class SampleBooks {

    public static Book create$default(int i, int i2) {
        // Bit 1 of the mask replaces the given id with 0. For example, create$default(7, 1) yields
        // id 0, while create$default(7, 0) keeps id 7.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        BookUpdateStatus status = BookUpdateStatus.NEW;
        BookSpecialIconType type = BookSpecialIconType.ORIGINAL;
        FreeSerialContextChargeCategory category = FreeSerialContextChargeCategory.STANDARD;
        // These getClass calls, here and below, serve only as null checks on the enum constants;
        // their results are discarded.
        category.getClass();
        FreeSerialContext context = new FreeSerialContext(category, new FreeSerialContextChargeInformation(true, "あと xx時間xx分", 5, 10, 19), new FreeSerialContextGiftInformation(false));
        DeliveryStatus status1 = DeliveryStatus.APP;
        ReviewSummary summary = new ReviewSummary(4.2f, 12345);
        status.getClass();
        type.getClass();
        status1.getClass();
        // Arguments are positional for the Book constructor. The author list comes from pib.Q over
        // three Author objects with ids 0 to 2, and the tag list from pib.P over a single Tag with
        // id 0.
        return new Book(i, "name", pib.Q(new Author[]{new Author(0, "author"), new Author(1, "尾田栄一郎"), new Author(2, "testテスト12345")}), null, "publisher", "image_url", true, BookFreeStatus.FREE_SERIAL, status, "1日", "description", null, "deadline", 100, 1, "acref", "apn", 10, pib.P(new Tag(0, "独占先行")), 0, 0, "freeOutlineSimpleText", "#000000", false, false, type, context, status1, "attributeToken", summary, null, 100);
    }
}
