/*
 * Converts font sizes between sp and dp using two parallel arrays of sample points. Both
 * directions call the same interpolation helper, with the two arrays swapped. The constructor
 * stores the caller's arrays as given, so changing them later changes the conversion.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleLookupTable implements ScaleConverter {
	public final float[] spValues;
	public final float[] dpValues;

	public FontScaleLookupTable(float[] fromSpValues, float[] toDpValues) {
		super();
		// The arrays must have equal, nonzero length; otherwise Errors.illegalArgument is called.
		if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
			Errors.illegalArgument("Array lengths must match and be nonzero");
			throw null;
		}
		this.spValues = fromSpValues;
		this.dpValues = toDpValues;
	}

	@Override
	public final float convertDpToSp(float dp) {
		// Arguments are the input, the array that is searched and the array that is read, so here
		// the dp samples are searched and the sp samples are returned.
		return SubscriptionOffset.interpolateCurve(dp, this.dpValues, this.spValues);
	}

	@Override
	public final float convertSpToDp(float sp) {
		return SubscriptionOffset.interpolateCurve(sp, this.spValues, this.dpValues);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof FontScaleLookupTable)) {
			return false;
		}
		FontScaleLookupTable that = (FontScaleLookupTable) other;
		// Arrays are compared by content, so two tables built from separate but equal arrays are
		// equal.
		return Arrays.equals(this.spValues, that.spValues) &&
		       Arrays.equals(this.dpValues, that.dpValues);
	}

	@Override
	public final int hashCode() {
		int result = Arrays.hashCode(this.spValues);
		return result * 31 + Arrays.hashCode(this.dpValues);
	}

	@Override
	public final String toString() {
		String fromSp = Arrays.toString(this.spValues);
		fromSp.getClass();
		String toDp = Arrays.toString(this.dpValues);
		toDp.getClass();
		// The text uses the labels fromSpValues and toDpValues with a FontScaleConverter prefix,
		// not the field names.
		return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
	}
}
