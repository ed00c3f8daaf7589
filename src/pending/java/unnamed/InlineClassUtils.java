/*
 * Tells whether a descriptor is an inline class and is one of a fixed set of four supported
 * descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClassUtils {
    public static final Set supportedInlineClasses = ex.I0(new wx8[]{gca.b, lca.b, aca.b, qca.b});

    public static final boolean isSupportedInline(wx8 descriptor) {
        descriptor.getClass();
        return descriptor.isInline() && supportedInlineClasses.contains(descriptor);
    }
}
