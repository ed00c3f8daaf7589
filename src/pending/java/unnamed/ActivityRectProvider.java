/*
 * Reports an activity's window bounds as a Rect; DEFAULT holds a shared implementation.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
    ActivityRectProviderDefaults DEFAULT = ActivityRectProviderDefaults.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
