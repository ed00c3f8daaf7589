/*
 * Callback whose a() passes the book group's destination and more-button text, together with the
 * stored segment and position, to the listener's openMore. The listener, group, segment and
 * position are fixed at construction, so each call repeats the same request. The method returns
 * dea.a after the call.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.BookGroup;
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment;

public final class BookGroupAction implements u44 {
    public final int mode;
    public final BookGroupListener listener;
    public final BookGroup bookGroup;
    public final BookGroupSegment segment;
    public final int position;

    public BookGroupAction(BookGroupListener listener, BookGroup bookGroup, BookGroupSegment segment, int position, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.bookGroup = bookGroup;
        this.segment = segment;
        this.position = position;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                listener.openMore(bookGroup.getDestination(), segment, position, bookGroup.getMoreButtonText());
                return dea.a;
            default:
                listener.openMore(bookGroup.getDestination(), segment, position, bookGroup.getMoreButtonText());
                return dea.a;
        }
    }
}
