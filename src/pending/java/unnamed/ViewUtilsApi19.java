/*
 * View helpers that call newer platform methods and stop trying once a call fails. Each of the
 * four can-flags starts true and is cleared for good the first time its call throws
 * NoSuchMethodError, so later calls skip it. On SDK 28 setTransitionVisibility instead writes the
 * view's flags field through reflection, looking the field up once and caching it in CommonUtils.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19 extends CommonUtils {
    /**
     * These flags are static, so a single failure disables the call for every instance.
     */
    public static boolean canTransformMatrix = true;
    public static boolean canTransformGroupMatrix = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetTransitionVisibility = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                ViewApi29Helper.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!CommonUtils.viewFlagsFieldFetched) {
                try {
                    (CommonUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Marked as fetched even when the lookup failed, so a missing field is not
                // searched for again and viewFlagsField stays null.
                CommonUtils.viewFlagsFieldFetched = true;
            }
            Field viewFlagsField = CommonUtils.viewFlagsField;
            if (viewFlagsField != null) {
                try {
                    // Example: flags 0x1d with visibility 0x8 become 0x19, and all bits outside
                    // 0xc are kept.
                    int viewFlags = viewFlagsField.getInt(view);
                    // Replace the visibility bits (0xc) with the requested visibility
                    CommonUtils.viewFlagsField.setInt(view, viewFlags & ~0xc | visibility);
                } catch (IllegalAccessException e) {
                }
            }
            // On SDK 28 the method returns here and never tries the helper call below.
            return;
        }
        if (canSetTransitionVisibility) {
            try {
                ViewApi29Helper.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                canSetTransitionVisibility = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformMatrix) {
            try {
                AccessibilityUtils.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrix = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup view, Matrix matrix) {
        if (canTransformGroupMatrix) {
            try {
                AccessibilityUtils.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformGroupMatrix = false;
            }
        }
    }
}
