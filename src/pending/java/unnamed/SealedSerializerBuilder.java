/*
 * Builder lambda for a sealed serial descriptor, choosing its work by kind. Kind 0 adds a "type"
 * element, then a "value" element whose descriptor is built by a kind-1 instance, and copies
 * owner.b into the builder's b. Any other kind adds one element per entry of owner.e, named by the
 * key, with that serializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedSerializerBuilder implements w44 {

    public final int kind;
    public final ot8 owner;

    public SealedSerializerBuilder(ot8 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ae1 jsonBuilder2 = (ae1) obj;
                jsonBuilder2.a("type", yj9.b);
                // Example: if owner.a.l() returns Shape, the name is
                // kotlinx.serialization.Sealed<Shape>.
                String str2 = "kotlinx.serialization.Sealed<" + owner.a.l() + ">";
                SealedSerializerBuilder sealedSerializerBuilder = new SealedSerializerBuilder(owner, 1);
                jsonBuilder2.a("value", f66.c(str2, ay8.d, new wx8[0], sealedSerializerBuilder));
                List list = owner.b;
                jsonBuilder2.b = list;
                return dea.a;
            }
            default: {
                ae1 jsonBuilder = (ae1) obj;
                // Elements are added in owner.e's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) owner.e.entrySet()) {
                    String str = (String) entry.getKey();
                    jsonBuilder.a(str, ((qb5) entry.getValue()).getDescriptor());
                }
                return dea.a;
            }
        }
    }
}
