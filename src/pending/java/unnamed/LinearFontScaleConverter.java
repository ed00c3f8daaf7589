/*
 * Converts between font-scaled and plain values by one fixed factor: a divides by fontScale and b
 * multiplies by it, so b reverses a.
 */
package unnamed;

public final class LinearFontScaleConverter implements hx3 {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float a(float fontScaledPx) {
        // Example: with fontScale 1.5, an input of 30 gives 20; a fontScale of 0 gives infinity or
        // NaN.
        return fontScaledPx / fontScale;
    }

    @Override
    public final float b(float px) {
        return px * fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LinearFontScaleConverter && Float.compare(fontScale, ((LinearFontScaleConverter) other).fontScale) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return ToStringAppender.append(new StringBuilder("LinearFontScaleConverter(fontScale="), fontScale, ')');
    }
}
