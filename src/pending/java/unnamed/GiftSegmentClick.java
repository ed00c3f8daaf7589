/*
 * Binds one gift segment, its segment and its index to a no-argument callback. When it is invoked,
 * it forwards the gift group's destination and more-button text, together with the segment and
 * index, to the host's m.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination;

public final class GiftSegmentClick implements u44 {
    public final SegmentType.GiftSegment $giftSegment;
    public final Segment $segment;
    public final int $segmentIndex;
    public final o54 host;

    public GiftSegmentClick(o54 host, SegmentType.GiftSegment giftSegment, Segment segment, int i) {
        this.host = host;
        this.$giftSegment = giftSegment;
        this.$segment = segment;
        this.$segmentIndex = i;
    }

    @Override
    public final Object a() {
        SegmentType.GiftSegment giftSegment = this.$giftSegment;
        GiftGroupDestination destination = giftSegment.getGiftsGroup().getDestination();
        Segment segment = this.$segment;
        Integer index = Integer.valueOf(this.$segmentIndex);
        String moreButtonText = giftSegment.getGiftsGroup().getMoreButtonText();
        this.host.m(destination, segment, index, moreButtonText);
        return dea.a;
    }
}
