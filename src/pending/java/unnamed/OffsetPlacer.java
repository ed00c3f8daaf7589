/*
 * Places child placeables at integer offsets. x goes into the high 32 bits and y into the low 32
 * bits of one long, which is handed to the placeable with an alpha value and an optional layer.
 * Several entry points mirror x when the layout direction is not left to right. Every placement
 * first passes the mirrored flag to placeables that accept it.
 */
package unnamed;

public abstract class OffsetPlacer implements nl2 {
    public boolean mirrored;

    public float alignmentLineOf(rl4 line) {
        // By default no alignment line is known, and NaN signals this.
        return Float.NaN;
    }

    public abstract gh5 getLayoutDirection();

    public abstract int getWidth();

    public static final void applyLayer(OffsetPlacer placer, ti7 placeable) {
        placer.getClass();
        // Only mo6 placeables receive the flag. Other placeables are placed without it.
        if (placeable instanceof mo6) {
            ((mo6) placeable).B(placer.mirrored);
        }
    }

    public final void placeWithAlpha(ti7 placeable, int x, int y, float alpha) {
        applyLayer(this, placeable);
        // Masking y keeps a negative value from filling the x half with sign bits: x = 3, y = -1
        // packs as 0x00000003FFFFFFFF.
        placeable.V(cz4.d(y & 0xffffffffL | (long) x << 32, placeable.C), alpha, null);
    }

    public final void placeWithAlphaAndLayer(ti7 placeable, int x, int y, float alpha, w44 layer) {
        applyLayer(this, placeable);
        placeable.V(cz4.d(y & 0xffffffffL | (long) x << 32, placeable.C), alpha, layer);
    }

    public static void placeRtlAware(OffsetPlacer placer, ti7 placeable, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // Mirroring applies only when the direction is not Ltr and the width is nonzero. The new x
        // is width minus placeable.a minus x, so width 100, a = 20 and x = 10 give 70. y is kept
        // as it is.
        if (placer.getLayoutDirection() != gh5.Ltr && placer.getWidth() != 0) {
            // Mirror the x coordinate within the parent's width
            long mirroredPosition = (long) (placer.getWidth() - placeable.a - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            applyLayer(placer, placeable);
            placeable.V(cz4.d(mirroredPosition, placeable.C), 0.0F, null);
            return;
        }
        applyLayer(placer, placeable);
        placeable.V(cz4.d(position, placeable.C), 0.0F, null);
    }

    public static void placeXY(OffsetPlacer placer, ti7 placeable, int x, int y) {
        // Places with alpha 0 and no layer, without mirroring.
        placer.placeWithAlpha(placeable, x, y, 0.0F);
    }

    public static void placeRtlAwareLong(OffsetPlacer placer, ti7 placeable, long position) {
        int layerMarker = ui7.b;
        kv3 layer = kv3.O;
        // Mirrors the same way as placeRtlAware, but works on an already packed position and uses
        // the kv3.O layer.
        if (placer.getLayoutDirection() != gh5.Ltr && placer.getWidth() != 0) {
            // Mirror the x coordinate within the parent's width
            long mirroredPosition = (int) (position & 0xffffffffL) & 0xffffffffL
                    | (long) (placer.getWidth() - placeable.a - (int) (position >> 32)) << 32;
            applyLayer(placer, placeable);
            placeable.V(cz4.d(mirroredPosition, placeable.C), 0.0F, layer);
            return;
        }
        applyLayer(placer, placeable);
        placeable.V(cz4.d(position, placeable.C), 0.0F, layer);
    }

    /**
     * Uses the packed position as given, with no mirroring and no layer.
     */
    public static void placeAtLong(OffsetPlacer placer, ti7 placeable, long position) {
        placer.getClass();
        applyLayer(placer, placeable);
        placeable.V(cz4.d(position, placeable.C), 0.0F, null);
    }

    public static void placeWithDefaultLayer(OffsetPlacer placer, ti7 placeable, int x, int y, w44 layer, int mask) {
        // Bit 8 of mask replaces the layer that was passed with kv3.O. Other mask bits are
        // ignored.
        if ((mask & 8) != 0) {
            int layerMarker = ui7.b;
            layer = kv3.O;
        }
        placer.placeWithAlphaAndLayer(placeable, x, y, 0.0F, layer);
    }

    public static void placeAtLongWithLayer(OffsetPlacer placer, ti7 placeable, long position) {
        int layerMarker = ui7.b;
        kv3 layer = kv3.O;
        placer.getClass();
        applyLayer(placer, placeable);
        placeable.V(cz4.d(position, placeable.C), 0.0F, layer);
    }

    public static void placeRtlAwareWithLayer(OffsetPlacer placer, ti7 placeable, int x, int y) {
        int layerMarker = ui7.b;
        kv3 layer = kv3.O;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (placer.getLayoutDirection() != gh5.Ltr && placer.getWidth() != 0) {
            // Mirror the x coordinate within the parent's width
            long mirroredPosition = (long) (placer.getWidth() - placeable.a - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            applyLayer(placer, placeable);
            placeable.V(cz4.d(mirroredPosition, placeable.C), 0.0F, layer);
            return;
        }
        applyLayer(placer, placeable);
        placeable.V(cz4.d(position, placeable.C), 0.0F, layer);
    }
}
