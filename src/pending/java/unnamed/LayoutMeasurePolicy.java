/*
 * Measure policy that measures the children list through r76.f with the constraints, layout
 * direction and constraint set, then returns the unpacked size with a placement block. All four
 * variants run the same steps. They differ only in the int handed to PlacementBlock: 0, 1 or 2 for
 * those variants, and 5 for any other.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy implements h76 {
    public final int variant;
    public final zr6 remeasureState;
    public final r76 measurer;
    public final tx2 constraintSet;

    public LayoutMeasurePolicy(zr6 remeasureState, r76 measurer, tx2 constraintSet, int variant) {
        this.variant = variant;
        this.remeasureState = remeasureState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
    }

    // The measured size comes back packed: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final i76 b(j76 scope, List list, long constraints) {
        switch (this.variant) {
            case 0:
                // The same new map is passed to f and to the placement block, so placement sees
                // whatever f leaves in it; each measure pass gets a fresh map.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The value is read and discarded; only the getValue call itself takes effect
                // here.
                this.remeasureState.getValue();
                long size = this.measurer.f(constraints, scope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
                // Example: a size of 0x0000012C000000C8 unpacks to width 300 and height 200; y13.a
                // is passed as the third argument.
                return scope.N((int) (size >> 32), (int) (size & 4294967295L), y13.a, new PlacementBlock(this.measurer, list, linkedHashMap, 0));
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.remeasureState.getValue();
                long size2 = this.measurer.f(constraints, scope.getLayoutDirection(), this.constraintSet, list, linkedHashMap2);
                return scope.N((int) (size2 >> 32), (int) (size2 & 4294967295L), y13.a, new PlacementBlock(this.measurer, list, linkedHashMap2, 1));
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.remeasureState.getValue();
                long size3 = this.measurer.f(constraints, scope.getLayoutDirection(), this.constraintSet, list, linkedHashMap3);
                return scope.N((int) (size3 >> 32), (int) (size3 & 4294967295L), y13.a, new PlacementBlock(this.measurer, list, linkedHashMap3, 2));
            // Covers every variant other than 0, 1 and 2, and passes 5 to PlacementBlock rather
            // than the variant itself.
            default:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                this.remeasureState.getValue();
                long size4 = this.measurer.f(constraints, scope.getLayoutDirection(), this.constraintSet, list, linkedHashMap4);
                return scope.N((int) (size4 >> 32), (int) (size4 & 4294967295L), y13.a, new PlacementBlock(this.measurer, list, linkedHashMap4, 5));
        }
    }
}
