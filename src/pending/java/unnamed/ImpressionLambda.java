/*
 * One-argument callback whose kind picks between layout placement and impression logging, with the
 * fields reused for different meanings per kind. Kind 0 places up to two layouts at x 0 with their
 * own y offsets. Kind 1 fills a ParamBundle with a click_more_link impression for a book group on
 * the book detail page. Any other kind fills one for a home-page segment shown as a carousel.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Locale;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;

public final class ImpressionLambda implements w44 {
    /**
     * This selects the branch in invoke: 0 places layouts, 1 logs a book-detail impression, and
     * anything else logs a home impression.
     */
    public final int kind;
    /**
     * Holds the own point count for the impression kinds, or the first layout's y offset for kind
     * 0.
     */
    public final int primaryValue;
    public final Object primary;
    public final Object secondary;
    /**
     * Holds the zero-based frame position for the impression kinds, or the second layout's y
     * offset for kind 0.
     */
    public final int secondaryValue;

    /**
     * Expects kind 1 with a BookGroupSegment, or another nonzero kind with a Segment, because
     * invoke casts primary to match.
     */
    public ImpressionLambda(Parcelable segment, String str, int ownPoint, int framePosition, int kind) {
        this.kind = kind;
        this.primary = segment;
        this.secondary = str;
        this.primaryValue = ownPoint;
        this.secondaryValue = framePosition;

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutParam first = (LayoutParam) this.primary;
                LayoutParam second = (LayoutParam) this.secondary;
                OffsetPlacer placer = (OffsetPlacer) obj;
                // Each layout is optional. A null one is skipped, and the other is still placed at
                // x 0 with its own y offset.
                if (first != null) {
                    OffsetPlacer.placeXY(placer, first, 0, this.primaryValue);

                }
                if (second != null) {
                    OffsetPlacer.placeXY(placer, second, 0, this.secondaryValue);

                }
                break;
            case 1:
                BookGroupSegment bookGroupSegment = (BookGroupSegment) this.primary;
                String str = (String) this.secondary;
                ParamBundle params = (ParamBundle) obj;
                params.putString("imp_device", "app");
                int i = this.primaryValue;
                // For booleans and ints, ParamBundle takes the value before the key, the reverse
                // of putString.
                params.putBoolean(bookGroupSegment.isRecommend(), "imp_is_rec_api_called");
                params.putString("imp_page", "book_detail");
                // The user id is written only when it is non-null and bk9.m0 returns false for it;
                // otherwise the key is left out.
                if (str != null && !bk9.m0(str)) {
                    params.putString("imp_uid", str);

                }
                params.putIntValue(i, "imp_own_point");
                params.putString("imp_type", "click_more_link");
                params.putString("imp_frame_label", bookGroupSegment.getFrameLabel());
                // The position is stored one-based, so frame index 0 is logged as 1.
                params.putIntValue(this.secondaryValue + 1, "imp_frame_position");
                // Book-level fields are written as empty strings, so these keys are present in
                // every kind-1 impression.
                params.putString("imp_books_master_code", "");
                params.putString("imp_books_position", "");
                String name = bookGroupSegment.getBookGroup().getLayout().name();

                Locale rootLocale = Locale.ROOT;
                // Locale.ROOT keeps the lowercased layout name independent of the device locale.
                String lowerCase = name.toLowerCase(rootLocale);
                // The getClass() call serves as a null check on the lowercased name.
                lowerCase.getClass();
                params.putString("imp_frame_layout", lowerCase);
                params.putBoolean(bookGroupSegment.isRecommendBooks(), "imp_is_rec_api_book_recommended");
                params.putString("imp_sales_info", "");
                params.putString("imp_additional", bookGroupSegment.getAdditionalImpressionAttributes());
                params.putString("imp_variation_name", "");
                break;
            default:
                Segment segment = (Segment) this.primary;
                String str2 = (String) this.secondary;
                ParamBundle params2 = (ParamBundle) obj;
                // This branch writes strings straight into the bundle's entries map, while still
                // using putBoolean and putIntValue for typed values.
                Map map = params2.entries;

                map.put("imp_device", "app");
                int i2 = this.primaryValue;
                params2.putBoolean(segment.isRecommendSegment(), "imp_is_rec_api_called");
                map.put("imp_page", "home");
                // Here the user id goes through bk9.m0 with no separate null test.
                if (!bk9.m0(str2)) {
                    map.put("imp_uid", str2);

                }
                params2.putIntValue(i2, "imp_own_point");
                map.put("imp_type", "click_more_link");
                String frameLabel = segment.getFrameLabel();
                // getClass() throws on a null frame label before anything is stored under
                // imp_frame_label.
                frameLabel.getClass();
                map.put("imp_frame_label", frameLabel);
                params2.putIntValue(this.secondaryValue + 1, "imp_frame_position");
                map.put("imp_books_master_code", "");
                map.put("imp_books_position", "");
                // Home impressions always report the carousel layout instead of reading one from
                // the segment.
                map.put("imp_frame_layout", "carousel");
                params2.putBoolean(segment.isRecommendBooks(), "imp_is_rec_api_book_recommended");
                map.put("imp_sales_info", "");
                String additionalImpressionAttributes = segment.getAdditionalImpressionAttributes();
                // The same null check is applied to the additional attributes before they are
                // stored.
                additionalImpressionAttributes.getClass();
                map.put("imp_additional", additionalImpressionAttributes);
                map.put("imp_variation_name", "");
                break;

        }

        return dea.a;

    }

    /**
     * Placement constructor: fixes kind 0 and keeps each layout paired with its y offset.
     */
    public ImpressionLambda(LayoutParam first, int firstOffset, LayoutParam second, int secondOffset) {
        this.kind = 0;
        this.primary = first;
        this.primaryValue = firstOffset;
        this.secondary = second;
        this.secondaryValue = secondOffset;

    }

}
