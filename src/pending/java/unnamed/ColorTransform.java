/*
 * Converts packed colors between two color space models by passing them through XYZ. The
 * connection space turns the components into x, y and z, an optional per-axis scale adjusts them,
 * and the output space builds the result. The first constructor derives the spaces and the scale
 * from source, destination and intent; the second takes them ready-made.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceModel mInputSpace;
    public final ColorSpaceModel mConnectionSpace;
    public final ColorSpaceModel mOutputSpace;
    public final float[] mScale;

    public ColorTransform(ColorSpaceModel src, ColorSpaceModel dst, int intent) {
        // A side whose model matches the constant checked by sameModel is replaced by
        // ButtonComposable.adapt; any other side is used as given.
        ColorSpaceModel adaptedSrc = ColorModelUtil.sameModel(src.model, 12884901888L) ? ButtonComposable.adapt(src) : src;
        ColorSpaceModel adaptedDst = ColorModelUtil.sameModel(dst.model, 12884901888L) ? ButtonComposable.adapt(dst) : dst;

        float[] srcWp = ColorUtils.defaultWhitePointXyz;
        float[] scale;

        if (intent == 3) {
            boolean srcAdaptable = ColorModelUtil.sameModel(src.model, 12884901888L);
            boolean dstAdaptable = ColorModelUtil.sameModel(dst.model, 12884901888L);
            // A scale is only needed when exactly one side is adaptable
            if ((!srcAdaptable || !dstAdaptable) && (srcAdaptable || dstAdaptable)) {
                // The matching side is cast to RgbSpace for its white point, and the other side
                // uses the default white point. Each factor is therefore matching over default
                // when src matches, and default over matching when dst matches.
                WhitePoint space = ((RgbSpace) (!srcAdaptable ? dst : src)).whitePoint;
                float[] srcXyz = srcAdaptable ? space.toXyz() : srcWp;
                float[] dstWp = dstAdaptable ? space.toXyz() : srcWp;
                scale = new float[]{srcXyz[0] / dstWp[0], srcXyz[1] / dstWp[1], srcXyz[2] / dstWp[2]};
            } else {
                scale = null;
            }
        } else {
            scale = null;
        }

        this.mInputSpace = dst;
        this.mConnectionSpace = adaptedSrc;
        this.mOutputSpace = adaptedDst;
        this.mScale = scale;
    }

    public ColorTransform(ColorSpaceModel connectionSpace, ColorSpaceModel chromaticAdaptionSpace, ColorSpaceModel outputSpace, float[] scale) {
        this.mInputSpace = connectionSpace;
        this.mConnectionSpace = chromaticAdaptionSpace;
        this.mOutputSpace = outputSpace;
        this.mScale = scale;
    }

    public long transformColor(long color) {
        float c0 = ColorStop.red(color);
        float c1 = ColorStop.green(color);
        float c2 = ColorStop.blue(color);
        float alpha = ColorStop.alpha(color);
        ColorSpaceModel connectionSpace = this.mConnectionSpace;
        // toXy packs x as float bits in the high 32 bits and y in the low 32 bits of the long.
        long xyzPColor = connectionSpace.toXy(c0, c1, c2);
        float x = Float.intBitsToFloat((int) (xyzPColor >> 32));
        float y = Float.intBitsToFloat((int) (xyzPColor & 4294967295L));
        float z = connectionSpace.toZ(c0, c1, c2);
        float[] scale = this.mScale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return this.mOutputSpace.fromXyza(x, y, z, alpha, this.mInputSpace);
    }
}
