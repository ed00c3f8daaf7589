/*
 * Static path, bitmap and display helpers. On every call, trimPath reuses a PathMeasure and two
 * scratch Paths taken from the static pools.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
	public static final ObjectPool pathMeasureCache = new ObjectPool(3);
	public static final ObjectPool pathCache = new ObjectPool(4);
	public static final ObjectPool segmentCache = new ObjectPool(5);
	public static final ObjectPool tempPathCache = new ObjectPool(6);

	public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
	public static final Matrix identityMatrix = new Matrix();

	public static void trimPath(Path path, float f, float f2, float f3) {
		PathMeasure pathMeasure = (PathMeasure) pathMeasureCache.get();
		Path path2 = (Path) pathCache.get();
		Path path3 = (Path) segmentCache.get();
		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		// Trimming is skipped when start is 1 and end is 0, when the path is shorter than 1, and
		// when end minus start is within 0.01 of 1, since the result would be the whole path.
		if (!((f == 1.0f && f2 == 0.0f) || length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01)) {
			float f4 = length * f;
			float f5 = f2 * length;
			float min = Math.min(f4, f5);
			float max = Math.max(f4, f5);
			float f6 = length * f3;
			min += f6;
			max += f6;
			// Example: length 100, start 0.2, end 0.5 and offset 0.7 give min 90 and max 120.
			// Because max passes the end, the segment 90..100 is joined with 0..20 below.
			if (min >= length && max >= length) {
				min = FloatMath.wrap(min, length);
				max = FloatMath.wrap(max, length);
			}
			if (min < 0.0f) {
				min = FloatMath.wrap(min, length);
			}
			if (max < 0.0f) {
				max = FloatMath.wrap(max, length);
			}
			if (min == max) {
				path.reset();
				return;
			}
			// Min above max after wrapping means the range crosses the path's start, so min goes
			// negative and the piece from min+length to length is appended.
			if (min >= max) {
				min -= length;
			}
			path2.reset();
			pathMeasure.getSegment(min, max, path2, true);
			if (max > length) {
				path3.reset();
				pathMeasure.getSegment(0.0f, max % length, path3, true);
				path2.addPath(path3);
			} else if (min < 0.0f) {
				path3.reset();
				pathMeasure.getSegment(min + length, length, path3, true);
				path2.addPath(path3);
			}
			path.set(path2);
		}
	}
	
	public static void closeQuietly(Closeable closeable) {
		try {
			closeable.close();
		} catch (RuntimeException e) {
			// Runtime exceptions from close are rethrown; checked ones are swallowed.
			throw e;
		} catch (Exception exception) {
			// ignore
		}
	}
	
	public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
	
	public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
		 if (bitmap.getWidth() == w && bitmap.getHeight() == h) return bitmap;
		 
	     final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
	     // Once a scaled copy exists the input is recycled, so callers must use only the returned
	     // bitmap. A size match returns the input untouched.
	     bitmap.recycle();

	     return scaledBitmap;
	}
}
