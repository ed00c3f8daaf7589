package unnamed;

/**
 * A DpOffset packed into a single long: the x value's float bits in the high
 * 32 bits and the y value's float bits in the low 32 bits.
 */
public final class PackedDpOffset {
	/**
	 * equals and hashCode compare raw bits, so 0.0 and -0.0, or different NaN encodings, are
	 * unequal.
	 */
	public final long packedValue;

	/**
	 * Creates a new packed DpOffset
	 *
	 * @param packedValue the packed value
	 */
	public PackedDpOffset(final long packedValue) {
		this.packedValue = packedValue;
	}

	/**
	 * Creates a string representation of a packed DpOffset
	 *
	 * @return string representation in format "(x, y)" or "DpOffset.Unspecified"
	 */
	public static String format(final long packedValue) {
		// Two packed NaN floats mark an unspecified offset
		if (packedValue == 9205357640488583168L) {
			return "DpOffset.Unspecified";
		}
		// The shift brings the high word down and the cast keeps 32 bits. For example,
		// 0x3F80000040000000L unpacks to x = 1.0 and y = 2.0.
		final float xDp = Float.intBitsToFloat((int) (packedValue >> 32));
		final float yDp = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
		return "(" + Dp.toDebugString(xDp) + ", " + Dp.toDebugString(yDp) + ")";
	}

	@Override
	public String toString() {
		return format(this.packedValue);
	}

	/**
	 * Compares this PackedDpOffset to another for equality
	 *
	 * @param other the other object to compare
	 * @return true if both contain the same packed value
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof PackedDpOffset)) return false;

		final PackedDpOffset that = (PackedDpOffset) other;
		return this.packedValue == that.packedValue;
	}

	/**
	 * Computes hash code from the packed value
	 *
	 * @return hash code for this packed value
	 */
	@Override
	public int hashCode() {
		return Long.hashCode(this.packedValue);
	}
}
