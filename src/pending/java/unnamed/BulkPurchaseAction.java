/*
 * Runs a bulk purchase for one book when a() is called, then records the tap. The item ids are
 * converted to a List before being passed to the handler along with the book id, title and count.
 * The tap log is built only after the handler returns, so an exception from the handler means
 * nothing is logged.
 */
package unnamed;

import java.util.List;

public final class BulkPurchaseAction implements u44 {
    public final BookGroupListener handler;
    public final int bookId;
    public final is4 itemIds;

    public final String title;
    public final Integer count;
    public final w44 tracker;
    public BulkPurchaseAction(BookGroupListener handler,
                              int bookId,
                              is4 itemIds,
                              String title,
                              Integer count,
                              w44 tracker
    ) {
        this.handler = handler;
        this.bookId = bookId;
        this.itemIds = itemIds;
        this.title = title;
        this.count = count;
        this.tracker = tracker;
    }

    @Override
    public final Object a() {
        int bookId = this.bookId;
        Integer boxedBookId = Integer.valueOf(bookId);
        // CollectionUtils.W0 turns the is4 ids into the List that handler.m expects.
        List list = CollectionUtils.W0(itemIds);
        handler.m(boxedBookId, list, title, count);

        // The event is built around the same bookId that was passed to the handler, under the name
        // "bulkpurchase_tap_buy".
        TapLog log = AnalyticsEventFactory.createTapLog(28, new BranchedEventAction(bookId, 17), "bulkpurchase_tap_buy");
        tracker.invoke(log);

        return dea.a;
    }
}
