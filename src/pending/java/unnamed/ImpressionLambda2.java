/*
 * Packs three unrelated callbacks into one class, chosen by kind and fed through shared generic
 * fields. Kind 0 fills an impression parameter bundle for a tap on a "more" link. Kind 1 places a
 * row of measured children at given x positions with cross-axis alignment. Any other kind places
 * one child through an alignment callback. The two int fields mean something different in each
 * branch.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Segment;

public final class ImpressionLambda2 implements SuspendFunction1 {
    public final Object type_;
    public final Object name;
    public final int primaryInt;
    public final int secondaryInt;
    public final Object data;
    public final int kind;

    /**
     * Builds the alignment-callback variant (kind 2), storing the node, the outer width, the
     * child, the outer height and the scope.
     */
    public ImpressionLambda2(PlacementNode node, int x, LayoutParam layoutParam, int y, LookaheadScope lookaheadScope) {
        this.kind = 2;
        this.type_ = node;
        this.primaryInt = x;
        this.name = layoutParam;
        this.secondaryInt = y;
        this.data = lookaheadScope;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        int secondary = this.secondaryInt;
        Object name = this.name;
        int primary = this.primaryInt;
        Object type = this.type_;
        // Each branch casts the generic fields to the types its constructor call supplied, so a
        // kind paired with the wrong payload fails with ClassCastException.
        switch (kind) {
            case 0:
                Segment segment = (Segment) type;
                String uid = (String) name;
                String frameLayout = (String) data;
                ParamBundle paramBundle = (ParamBundle) arg;
                paramBundle.getClass();
                Map map = paramBundle.entries;
                map.put("imp_device", "app");
                paramBundle.putBooleanValue(segment.isRecommendSegment(), "imp_is_rec_api_called");
                map.put("imp_page", "home");
                // uid is added only when it is not blank, so an anonymous impression omits the key
                // instead of sending an empty value.
                if (!StringUtils.isBlank(uid)) {
                    map.put("imp_uid", uid);
                }
                paramBundle.putIntValue(primary, "imp_own_point");
                map.put("imp_type", "click_more_link");
                String frameLabel = segment.getFrameLabel();
                frameLabel.getClass();
                map.put("imp_frame_label", frameLabel);
                // Converts the zero-based frame index to a one-based position, so index 0 is
                // reported as 1.
                paramBundle.putIntValue(secondary + 1, "imp_frame_position");
                // The book-level keys are still present in the bundle, with empty values.
                map.put("imp_books_master_code", "");
                map.put("imp_books_position", "");
                map.put("imp_frame_layout", frameLayout);
                paramBundle.putBooleanValue(segment.isRecommendBooks(), "imp_is_rec_api_book_recommended");
                map.put("imp_sales_info", "");
                String additionalImpressionAttributes = segment.getAdditionalImpressionAttributes();
                additionalImpressionAttributes.getClass();
                map.put("imp_additional", additionalImpressionAttributes);
                map.put("imp_variation_name", "");
                return unit;
            case 1:
                LayoutParam[] layoutParamArr = (LayoutParam[]) type;
                MeasurePolicy measurePolicy = (MeasurePolicy) name;
                // positions needs at least as many entries as the children array, and each entry
                // gives that child's x coordinate.
                int[] positions = (int[]) data;
                OffsetPlacer offsetPlacer = (OffsetPlacer) arg;
                int index = 0;
                for (LayoutParam layoutParam : layoutParamArr) {
                    int next = index + 1;
                    layoutParam.getClass();
                    Object parentData = layoutParam.parentData();
                    LayoutWeightData weightData = parentData instanceof LayoutWeightData ? (LayoutWeightData) parentData : null;
                    CrossAxisAlignment alignment = weightData != null ? weightData.crossAxisAlignment : null;
                    // A cross-axis alignment from the child's own parent data takes priority;
                    // otherwise the policy's alignment positions the child by its height within
                    // primary.
                    int location = alignment != null ? alignment.align(primary, LayoutDirection.Ltr, layoutParam, secondary) : measurePolicy.alignment.align(layoutParam.height, primary);
                    OffsetPlacer.placeXY(offsetPlacer, layoutParam, positions[index], location);
                    index = next;
                }
                return unit;
            default:
                PlacementNode node = (PlacementNode) type;
                LayoutParam layoutParam2 = (LayoutParam) name;
                MeasureScope scope = (LookaheadScope) data;
                OffsetPlacer offsetPlacer2 = (OffsetPlacer) arg;
                Function2 function2 = node.alignmentCallback;
                // Packs the leftover space into one long, with the width difference in the high 32
                // bits and the height difference in the low 32 bits; 100-40 and 50-20 give
                // (60<<32)|30.
                long high = ((long) (primary - layoutParam2.width)) << 32;
                // The mask keeps a negative height difference from sign-extending into the high
                // half.
                long low = ((long) (secondary - layoutParam2.height)) & 0xffffffffL;
                OffsetPlacer.placeAtLong(offsetPlacer2, layoutParam2, ((PackedIntOffset) function2.invoke(new PackedIntSize(high | low), scope.getLayoutDirection())).packedValue);
                return unit;
        }
    }

    /**
     * General constructor for kinds 0 and 1, where type, name and data hold whatever that branch
     * casts them to.
     */
    public ImpressionLambda2(Object type, Object name, int primary, int secondary, Serializable data, int kind) {
        this.kind = kind;
        this.type_ = type;
        this.name = name;
        this.primaryInt = primary;
        this.secondaryInt = secondary;
        this.data = data;
    }
}
