/*
 * Layout modifier that holds a child to width = height × scale. measure tries up to eight
 * candidate sizes, the four derivations first kept within the incoming constraints and then
 * unchecked, and measures the child with exact constraints from the first one that is nonzero. If
 * all are 0L, the child gets the original constraints. Intrinsic queries derive one side from the
 * other with the same ratio, except when the given side is unbounded.
 */
package unnamed;

public final class ScaledLayoutModifier extends ModifierNode implements LayoutNodeModifier {
	/**
	 * Width divided by height, so heights are derived by dividing by it and widths by multiplying.
	 */
	public float scale;

	@Override
	public final int scaleMinIntrinsicWidth(
		IntrinsicScope intrinsicScope,
		MeasurableItem measurable,
		int height
	) {
		// Integer.MAX_VALUE means the height is unbounded, so the child's own intrinsic is used
		// instead. Example: with scale 2 and height 100 this returns 200, as does the max
		// variant.
		if (height == Integer.MAX_VALUE) return measurable.minIntrinsicWidth(height);

		return Math.round(height * this.scale);
	}

	@Override
	public final int scaleMaxIntrinsicWidth(
		IntrinsicScope intrinsicScope,
		MeasurableItem measurable,
		int height
	) {
		if (height == Integer.MAX_VALUE) return measurable.maxIntrinsicWidth(height);

		return Math.round(height * this.scale);
	}

	@Override
	public final int scaleMinIntrinsicHeight(
		IntrinsicScope intrinsicScope,
		MeasurableItem measurable,
		int width
	) {
		if (width == Integer.MAX_VALUE) return measurable.minIntrinsicHeight(width);

		// With width 300 and scale 1.5 this returns 200.
		return Math.round(width / this.scale);
	}

	@Override
	public final int scaleMaxIntrinsicHeight(
		IntrinsicScope intrinsicScope,
		MeasurableItem measurable,
		int width
	) {
		if (width == Integer.MAX_VALUE) return measurable.maxIntrinsicHeight(width);

		return Math.round(width / this.scale);
	}

	@Override
	public final SizedResource measure(
		MeasureContext measureContext,
		MeasurableItem measurable,
		long constraints
	) {
		// Order of attempts: min width, min height, max height, max width, each first with the
		// bounds check and then again without it, where 0L means that attempt was rejected.
		long scaledConstraints = scaleDownWidthConstraint(constraints, true);

		if (PackedSize.equalsValue(scaledConstraints, 0L)) {
			scaledConstraints = scaleUpHeightConstraint(constraints, true);

			if (PackedSize.equalsValue(scaledConstraints, 0L)) {
				scaledConstraints = scaleDownHeightConstraint(constraints, true);

				if (PackedSize.equalsValue(scaledConstraints, 0L)) {
					scaledConstraints = scaleUpWidthConstraint(constraints, true);

					if (PackedSize.equalsValue(scaledConstraints, 0L)) {
						scaledConstraints = scaleDownWidthConstraint(constraints, false);

						if (PackedSize.equalsValue(scaledConstraints, 0L)) {
							scaledConstraints = scaleUpHeightConstraint(constraints, false);

							if (PackedSize.equalsValue(scaledConstraints, 0L)) {
								scaledConstraints = scaleDownHeightConstraint(constraints, false);

								if (PackedSize.equalsValue(scaledConstraints, 0L)) {
									scaledConstraints = scaleUpWidthConstraint(constraints, false);

									if (PackedSize.equalsValue(scaledConstraints, 0L)) {
										scaledConstraints = 0L;
									}
								}
							}
						}
					}
				}
			}
		}

		if (!PackedSize.equalsValue(scaledConstraints, 0L)) {
			// Width sits in the high 32 bits and height in the low 32 bits.
			int width = (int) (scaledConstraints >> 32);
			int height = (int) (scaledConstraints & 0xFFFFFFFFL);

			if ((width < 0) || (height < 0)) {
				LayoutChecks.illegalArgument("width and height must be >= 0");
			}

			// Exact constraints force the child to exactly the chosen size.
			constraints = ConstraintFactory.exact(width, width, height, height);
		}

		LayoutParam layoutParam = measurable.measure(constraints);
		int layoutWidth = layoutParam.width;
		int layoutHeight = layoutParam.height;

		PlacementLambda placementLambda = new PlacementLambda(layoutParam, 1);

		// The layout takes the child's measured size, which differs from the chosen size only when
		// every attempt failed.
		return measureContext.layout(layoutWidth, layoutHeight, Alignments.topStart, placementLambda);
	}

	public final long scaleDownWidthConstraint(long constraints, boolean checkBounds) {
		// The min width is kept as width and the height becomes width / scale, so with min width
		// 90 and scale 1.5 the result is (90, 60).
		int width = ConstraintUtils.getMinWidth(constraints);

		if (width != Integer.MAX_VALUE) {
			int newWidth = Math.round(width / this.scale);
			if ((newWidth > 0) && (!checkBounds || ConstraintChecks.isWithin(width, newWidth, constraints))) {
				return ((long) width << 32) | ((long) newWidth & 0xFFFFFFFFL);
			}
		}

		return 0L;
	}

	/**
	 * Like the other helpers, returns a packed width and height, or 0L when the side is
	 * unbounded, when the derived side rounds to 0 or fails the bounds check.
	 */
	public final long scaleUpWidthConstraint(long constraints, boolean checkBounds) {
		int width = ConstraintUtils.getMaxWidth(constraints);

		if (width != Integer.MAX_VALUE) {
			// The max width value is used as the height and the width becomes that value × scale,
			// so with 100 and scale 2 the result is (200, 100).
			int newWidth = Math.round(width * this.scale);
			if ((newWidth > 0) && (!checkBounds || ConstraintChecks.isWithin(newWidth, width, constraints))) {
				return ((long) newWidth << 32) | ((long) width & 0xFFFFFFFFL);
			}
		}

		return 0L;
	}

	public final long scaleDownHeightConstraint(long constraints, boolean checkBounds) {
		int height = ConstraintUtils.getMaxHeight(constraints);

		if (height != Integer.MAX_VALUE) {
			// The max height value is used as the width and the height becomes that value / scale,
			// so with 120 and scale 2 the result is (120, 60).
			int newHeight = Math.round(height / this.scale);
			if ((newHeight > 0) && (!checkBounds || ConstraintChecks.isWithin(height, newHeight, constraints))) {
				return ((long) height << 32) | ((long) newHeight & 0xFFFFFFFFL);
			}
		}

		return 0L;
	}

	public final long scaleUpHeightConstraint(long constraints, boolean checkBounds) {
		int height = ConstraintUtils.getMinHeight(constraints);

		if (height != Integer.MAX_VALUE) {
			// The min height is kept and the width becomes height × scale, so with 50 and scale 2
			// the result is (100, 50).
			int newHeight = Math.round(height * this.scale);
			if ((newHeight > 0) && (!checkBounds || ConstraintChecks.isWithin(newHeight, height, constraints))) {
				return ((long) newHeight << 32) | ((long) height & 0xFFFFFFFFL);
			}
		}

		return 0L;
	}
}
