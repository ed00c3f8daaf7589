/*
 * Zero-argument callback that forwards a gift segment's click to a BookGroupListener. It passes
 * the group's destination, the segment, its list position and the more-button text.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType;

public final class GiftGroupClickAction implements Function0 {
    public final BookGroupListener listener;
    public final SegmentType.GiftSegment giftSegment;
    public final Segment segment;
    public final int position;

    public GiftGroupClickAction(BookGroupListener bookGroupListener, SegmentType.GiftSegment giftSegment, Segment segment, int position) {
        this.listener = bookGroupListener;
        this.giftSegment = giftSegment;
        this.segment = segment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        SegmentType.GiftSegment giftSegment = this.giftSegment;
        // The position is boxed to Integer for listener.m. The gifts group is read twice at call
        // time, so both values reflect the segment when clicked, not when this object was built.
        this.listener.m(giftSegment.getGiftsGroup().getDestination(), this.segment, Integer.valueOf(this.position), giftSegment.getGiftsGroup().getMoreButtonText());
        return Unit.INSTANCE;
    }
}
