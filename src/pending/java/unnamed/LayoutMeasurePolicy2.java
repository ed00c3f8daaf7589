/*
 * Measure policy that hands sizing to an r76 measurer and places children through an ly0 block
 * that shares the same map. Both modes run the same steps: mode 0 tags the ly0 block with 3, and
 * any other mode tags it with 4.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy2 implements h76 {
    public final int mode;
    public final HandlerListDiffer alignment;
    public final r76 measurer;
    public final ProviderArgs first;
    public final ProviderArgs second;

    public LayoutMeasurePolicy2(ProviderArgs providerArgs, r76 measurer, HandlerListDiffer handlerListDiffer, ProviderArgs providerArgs2, int i) {
        this.mode = i;
        this.first = providerArgs;
        this.measurer = measurer;
        this.alignment = handlerListDiffer;
        this.second = providerArgs2;
    }

    @Override
    public final i76 b(j76 scope, List list, long j) {

        switch (this.mode) {
            case 0:
                y13 empty = y13.a;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.first.getValue();
                // The map passed to f is the one ly0 receives, so anything f records in it is seen
                // at placement. The long packs the width in the high 32 bits and the height in the
                // low 32, so 0x00000064000000C8 gives 100 by 200.
                long size = this.measurer.f(j, scope.getLayoutDirection(), this.alignment, list, linkedHashMap);

                this.second.getValue();
                return scope.N((int)(size >> 32), (int)(size & 0xFFFFFFFFL), empty, new ly0(this.measurer, list, linkedHashMap, 3));
            default:
                y13 empty2 = y13.a;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.first.getValue();
                long size2 = this.measurer.f(j, scope.getLayoutDirection(), this.alignment, list, linkedHashMap2);
                this.second.getValue();
                return scope.N((int)(size2 >> 32), (int)(size2 & 0xFFFFFFFFL), empty2, new ly0(this.measurer, list, linkedHashMap2, 4));
        }
    }
}
