/*
 * Fills a ParamBundle with "imp_"-prefixed impression parameters. These come from the stored
 * segment, user id, points and frame and book positions, plus the constant values "app" and
 * "home". It returns dea.a.
 */
package unnamed;

import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Segment;

public final class HomeImpressionBlock implements w44 {
	public final Segment segment;
	public final String userId;
	public final int ownPoint;
	public final String impressionType;
	public final int framePosition;
	public final int booksMasterCode;
	public final int bookPosition;
	public final String frameLayout;

	public HomeImpressionBlock(Segment segment, String userId, int ownPoint, String impressionType, int framePosition, int booksMasterCode, int bookPosition, String frameLayout) {
		this.segment = segment;
		this.userId = userId;
		this.ownPoint = ownPoint;
		this.impressionType = impressionType;
		this.framePosition = framePosition;
		this.booksMasterCode = booksMasterCode;
		this.bookPosition = bookPosition;
		this.frameLayout = frameLayout;
	}

	@Override
	public final Object invoke(Object argument) {
		ParamBundle params = (ParamBundle)argument;
		params.getClass();
		Map entries = params.entries;
		entries.put("imp_device", "app");
		Segment segment = this.segment;
		params.putBooleanValue(segment.isRecommendSegment(), "imp_is_rec_api_called");
		entries.put("imp_page", "home");
		String userId = this.userId;
		// userId, the frame label and the additional attributes are null-checked with getClass(),
		// so a null value throws NullPointerException instead of being stored; impressionType and
		// frameLayout are stored without a check.
		userId.getClass();
		entries.put("imp_uid", userId);

		params.putIntValue(this.ownPoint, "imp_own_point");
		entries.put("imp_type", this.impressionType);
		String frameLabel = segment.getFrameLabel();
		frameLabel.getClass();
		entries.put("imp_frame_label", frameLabel);
		// The positions are zero-based in the fields and stored one-based: framePosition 0 is
		// written as 1, and bookPosition 4 as "5".
		int framePosition = this.framePosition + 1;
		params.putIntValue(framePosition, "imp_frame_position");
		// The master code and the book position go into the map as strings, while ownPoint and the
		// frame position go through putIntValue.
		String masterCode = String.valueOf(this.booksMasterCode);
		entries.put("imp_books_master_code", masterCode);
		String bookPosition = String.valueOf(this.bookPosition + 1);
		entries.put("imp_books_position", bookPosition);
		entries.put("imp_frame_layout", this.frameLayout);
		params.putBooleanValue(segment.isRecommendBooks(), "imp_is_rec_api_book_recommended");
		// Sales info and variation name are always stored as empty strings.
		entries.put("imp_sales_info", "");
		String additionalImpressionAttributes = segment.getAdditionalImpressionAttributes();
		additionalImpressionAttributes.getClass();
		entries.put("imp_additional", additionalImpressionAttributes);
		entries.put("imp_variation_name", "");
		return dea.a;
	}
}
