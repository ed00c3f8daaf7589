/*
 * Declares one operation that turns an android RectF into a float.
 */
package unnamed;

import android.graphics.RectF;

public interface RectFMeasurer {
    float computeFraction(RectF rectF);
}
