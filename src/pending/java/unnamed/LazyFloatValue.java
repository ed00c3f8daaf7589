/*
 * A parsed element holding a float that uses NaN to mean "not parsed yet". The first getFloat or
 * getInt call with non-empty content parses that content and stores the result in value, and later
 * calls reuse it. Equality compares the parsed floats and treats two NaNs as equal. hashCode uses
 * the same parsed value.
 */
package unnamed;

public final class LazyFloatValue extends ParsedElement {
    public float value;

    public LazyFloatValue(float value) {
        super(null);
        this.value = value;
    }

    @Override
    public final float getFloat() {
        char[] chars;
        // For example, with value NaN and content "1.5", this stores 1.5 and later calls skip
        // parsing. Null or empty content leaves the value as NaN.
        if (Float.isNaN(this.value) && (chars = this.content) != null && chars.length >= 1) {
            this.value = Float.parseFloat(getContent());
        }
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LazyFloatValue) {
            float e = this.getFloat();
            float e1 = ((LazyFloatValue) other).getFloat();
            // In Java, NaN == NaN is false, so two unparsed or unparseable values need this
            // explicit check to count as equal.
            if (Float.isNaN(e) && Float.isNaN(e1)) {
                return true;
            } else if (e == e1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getInt() {
        char[] chars;
        if (Float.isNaN(this.value) && (chars = this.content) != null && chars.length >= 1) {
            // This parses the content as an integer, so content such as "1.5" throws
            // NumberFormatException. Whichever getter runs first decides the stored value.
            // Afterwards the cast truncates, so a stored 2.9 returns 2.
            this.value = (float) Integer.parseInt(getContent());
        }
        return (int) this.value;
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        // Uses the parsed value, as equals does. 0.0 and -0.0 both hash to 0, which matches equals
        // treating them as equal.
        float v = this.getFloat();
        return hash * 31 + (v != 0.0f ? Float.floatToIntBits(v) : 0);
    }
}
