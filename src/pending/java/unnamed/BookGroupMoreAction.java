/*
 * Wraps the "more" action of one book segment group as a no-argument callback. When a is called,
 * it reads the group's destination and more-button text and passes them, with the segment and its
 * index, to the host listener's m.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination;

public final class BookGroupMoreAction implements u44 {
	public final BookGroupListener host;
	public final SegmentType.BookSegment group;
	public final Segment segment;
	public final int index;

	public BookGroupMoreAction(BookGroupListener host, SegmentType.BookSegment group, Segment segment, int index) {
		this.host = host;
		this.group = group;
		this.segment = segment;
		this.index = index;
	}

	/**
	 * Always returns UnitResult.INSTANCE and drops whatever host.m returns.
	 */
	@Override
	public final Object a() {
		final BookGroupListener host = this.host;

		final BookGroupDestination moreTextDest = group.getGroup().getDestination();
		// The index is boxed because host.m takes four Object arguments.
		final Integer boxedIndex = Integer.valueOf(this.index);
		final String moreText = group.getGroup().getMoreButtonText();
		host.m(moreTextDest, segment, boxedIndex, moreText);
		return UnitResult.INSTANCE;
	}
}
