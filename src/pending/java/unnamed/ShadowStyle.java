/*
 * Mutable shadow description (blur radius, offset and ARGB color) that is written to a paint-like
 * target. setAlpha and transform change it in place. The copy constructor copies the four shadow
 * values and starts without a scratch array.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
	public float radius = 0.0f;
	public float dx = 0.0f;
	public float dy = 0.0f;
	public int color = 0;

	/** Reusable scratch array for [transform]. */
	public float[] scratchPoints = null;

	public ShadowStyle() {
		super();
	}

	public ShadowStyle(ShadowStyle other) {
		this();
		this.radius = other.radius;
		this.dx = other.dx;
		this.dy = other.dy;
		this.color = other.color;
		this.scratchPoints = null;
	}

	public final void applyShadow(
		int parentAlpha,
		ShadowTarget paint
	) {
		int baseAlpha = Color.alpha(this.color);
		// Alpha values multiply, so a base of 128 with composite 255 gives 128, and with composite
		// 128 gives 64.
		int compositeAlpha = ColorMath.toAlpha(parentAlpha);

		Matrix identityMatrix = GraphicsUtils.identityMatrix;
		// Compute: (baseAlpha/255) * (compositeAlpha/255) * 255
		int finalAlpha = (int) ((float) baseAlpha / 255.0f * compositeAlpha / 255.0f * 255.0f);

		if (finalAlpha > 0) {
			int finalColor = Color.argb(finalAlpha,
				Color.red(this.color),
				Color.green(this.color),
				Color.blue(this.color));
			// Zero is raised to Float.MIN_VALUE because Android's setShadowLayer treats radius 0
			// as removing the shadow.
			float shadowRadius = Math.max(this.radius, Float.MIN_VALUE);
			paint.setShadowLayer(shadowRadius, this.dx, this.dy, finalColor);
		} else {
			// A fully transparent result clears the shadow instead of setting an invisible one.
			paint.clearShadowLayer();
		}
	}

	public final void setAlpha(int alphaByte) {
		int currentAlpha = Color.alpha(this.color);

		// The current alpha is scaled, so a converted value of 128 with current alpha 200 gives
		// round(100.39) = 100.
		this.color = Color.argb(Math.round(ColorMath.toAlpha(alphaByte) * currentAlpha / 255.0f),
			Color.red(this.color),
			Color.green(this.color),
			Color.blue(this.color));
	}

	public final void transform(Matrix matrix) {
		if (this.scratchPoints == null) {
			this.scratchPoints = new float[2];
		}
		float[] srcPoints = this.scratchPoints;
		srcPoints[0] = this.dx;
		srcPoints[1] = this.dy;

		float[] points = this.scratchPoints;
		// mapVectors ignores translation, so the offset is only rotated and scaled, and the radius
		// is scaled separately by mapRadius.
		matrix.mapVectors(points);
		this.dx = points[0];
		this.dy = points[1];
		this.radius = matrix.mapRadius(this.radius);
	}
}
