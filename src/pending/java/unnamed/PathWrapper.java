/*
 * Adapter over an Android Path that turns packed geometry values into Path calls. Rectangles,
 * rounded rectangles, translations, boolean operations and fill types change the wrapped path in
 * place. The scratch RectF, radii array and Matrix are created on first use and reused afterwards,
 * so calls on one instance share and overwrite them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Wraps an {@link android.graphics.Path}, reusing its scratch bounds, radii and matrix. */
public final class PathWrapper {
	public final Path path;
	/**
	 * Scratch rectangle shared by addRectangle, addRoundRect and getBounds; each call overwrites
	 * its contents.
	 */
	public RectF bounds;
	/**
	 * Eight radii in Path's corner order: top-left, top-right, bottom-right, bottom-left, each
	 * given as x then y.
	 */
	public float[] cornerRadii;
	public Matrix matrix;

	public PathWrapper(final Path path) {
		this.path = path;
	}

	/**
	 * Appends the other wrapper's path with no offset, since Float.intBitsToFloat(0) is 0.0f. A
	 * null otherPathW is reported through ErrorReporter.fail and nothing is added.
	 */
	public static void addPath(final PathWrapper pathWrapper, final PathWrapper otherPathW) {
		final Path other = otherPathW instanceof PathWrapper ? otherPathW.path : null;
		if (other == null) {
			ErrorReporter.fail("Unable to obtain android.graphics.Path");
			return;
		}
		pathWrapper.path.addPath(other, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
	}

	public static void addRectangle(final PathWrapper pathWrapper, final RectBounds rect) {
		final float l = rect.left;
		final float b = rect.bottom;
		final float r = rect.right;
		final float t = rect.top;
		if (Float.isNaN(l) || Float.isNaN(t) || Float.isNaN(r) || Float.isNaN(b)) {
			fj.c("Invalid rectangle, make sure no value is NaN");
		}
		if (pathWrapper.bounds == null) pathWrapper.bounds = new RectF();
		final RectF rectF = pathWrapper.bounds;
		// RectF.set takes left, top, right, bottom, so the edges read in another order above are
		// put back in that order here.
		rectF.set(l, t, r, b);
		final Path path = pathWrapper.path;
		final RectF rectF1 = pathWrapper.bounds;
		path.addRect(rectF1, fj.b(PathDirection.CounterClockwise));
	}

	public static void addRoundRect(final PathWrapper pathWrapper, final RoundRectBounds rect) {
		if (pathWrapper.bounds == null) pathWrapper.bounds = new RectF();
		final RectF rectF = pathWrapper.bounds;
		rectF.set(rect.left, rect.top, rect.right, rect.bottom);
		if (pathWrapper.cornerRadii == null) pathWrapper.cornerRadii = new float[8];
		final float[] fArr = pathWrapper.cornerRadii;
		// Each corner radius is a packed (x, y) float pair
		fArr[0] = Float.intBitsToFloat((int) (rect.topLeftRadius >> 32));
		// The high 32 bits hold x and the low 32 bits, masked with 4294967295L, hold y. For a
		// radius of 8f on both axes the long is 0x4100000041000000, and both halves give 8.0f.
		fArr[1] = Float.intBitsToFloat((int) (rect.topLeftRadius & 4294967295L));
		fArr[2] = Float.intBitsToFloat((int) (rect.topRightRadius >> 32));
		fArr[3] = Float.intBitsToFloat((int) (rect.topRightRadius & 4294967295L));
		fArr[4] = Float.intBitsToFloat((int) (rect.bottomRightRadius >> 32));
		fArr[5] = Float.intBitsToFloat((int) (rect.bottomRightRadius & 4294967295L));
		fArr[6] = Float.intBitsToFloat((int) (rect.bottomLeftRadius >> 32));
		fArr[7] = Float.intBitsToFloat((int) (rect.bottomLeftRadius & 4294967295L));
		final Path path = pathWrapper.path;
		final RectF rectF1 = pathWrapper.bounds;
		final float[] fArr1 = pathWrapper.cornerRadii;
		path.addRoundRect(rectF1, fArr1, fj.b(PathDirection.CounterClockwise));
	}

	/**
	 * Returns a new RectBounds copied from the scratch rectangle, so callers never hold the reused
	 * RectF.
	 */
	public final RectBounds getBounds() {
		if (this.bounds == null) this.bounds = new RectF();
		final RectF rectF = this.bounds;
		this.path.computeBounds(rectF, true);
		return new RectBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
	}

	public final void lineTo(final float x, final float y) {
		final Path path = this.path;
		path.lineTo(x, y);
	}

	/**
	 * Writes the combination of source1 and source2 into this path and returns Path.op's success
	 * flag. Codes are 0 difference, 1 intersect, 2 union and 4 reverse difference; any other
	 * value, such as 3, gives xor. A null source is reported and yields false.
	 */
	public final boolean opPaths(final PathWrapper source1, final PathWrapper source2, final int operation) {
		final Path.Op op = (operation == 0) ? Path.Op.DIFFERENCE : (operation == 1) ? Path.Op.INTERSECT : (operation == 4) ? Path.Op.REVERSE_DIFFERENCE : (operation == 2) ? Path.Op.UNION : Path.Op.XOR;
		final Path one = source1 instanceof PathWrapper ? source1.path : null;
		if (one == null) {
			ErrorReporter.fail("Unable to obtain android.graphics.Path");
			return false;
		}
		final Path two = source2 instanceof PathWrapper ? source2.path : null;
		if (two == null) {
			ErrorReporter.fail("Unable to obtain android.graphics.Path");
			return false;
		}
		final Path path = this.path;
		return path.op(one, two, op);
	}

	public final void reset() {
		final Path path = this.path;
		path.reset();
	}

	public final void rewind() {
		final Path path = this.path;
		path.rewind();
	}

	/**
	 * Only 1 selects EVEN_ODD; every other value, 0 included, selects WINDING.
	 */
	public final void setFillType(final int fillType) {
		final Path.FillType ft = (fillType == 1) ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
		final Path path = this.path;
		path.setFillType(ft);
	}

	/**
	 * offset packs x in its high 32 bits and y in its low 32 bits, as in addRoundRect. The path is
	 * moved in place by the reused Matrix.
	 */
	public final void translatePath(final long offset) {
		final Matrix matrix = this.matrix;
		if (matrix == null) {
			this.matrix = new Matrix();
		} else {
			matrix.reset();
		}
		final Matrix m1 = this.matrix;
		m1.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
		final Matrix m2 = this.matrix;
		final Path path = this.path;
		path.transform(m2);
	}
}
