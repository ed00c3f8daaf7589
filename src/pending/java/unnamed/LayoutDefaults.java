/*
 * Layout helpers: two shared spec callbacks, a builder that chains an attach element onto a
 * modifier, and a size cleaner for packed float pairs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class LayoutDefaults {

    public static final SpecCallback wrapContentSpec = new SpecCallback(3, 0, null);
    public static final SpecCallback fillSpec = new SpecCallback(3, 1, null);

    public static Modifier attach(
        Modifier modifier,
        AlignmentSource alignment,
        BoundsMode bounds,
        boolean fill,
        boolean unbound,
        InspectionHandler inspection,
        boolean ignoreTopLine,
        int mask
    ) {
        // Mask bits choose defaults. Bit 4 forces matchHeight to true, and bits 0x10 and 0x80
        // force matchWidth and matchParent to false; otherwise the passed values are kept. For
        // example, mask 0x14 gives true, false and ignoreTopLine.
        boolean matchHeight = (mask & 4) != 0 ? true : fill;
        boolean matchWidth = (mask & 0x10) != 0 ? false : unbound;
        boolean matchParent = (mask & 0x80) != 0 ? false : ignoreTopLine;
        return modifier.then(new AttachElement(alignment, bounds, matchHeight, null, matchWidth, wrapContentSpec, inspection, matchParent));
    }

    /**
     * Any NaN part becomes 0. For example, x NaN and y 5 come back packed as 0 and 5.
     */
    public static final long sanitizeSize(long size) {
        float width = ScrollMath.getX(size);
        if (Float.isNaN(width)) {
            width = 0.0f;
        }
        float height = ScrollMath.getY(size);
        if (Float.isNaN(height)) {
            height = 0.0f;
        }
        return FloatPairs.pack(width, height);
    }
}
