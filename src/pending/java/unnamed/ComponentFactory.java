/*
 * Declares two factory methods that create a WindowMetrics2 from MetricsOptions, one taking an
 * Activity and one taking a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ComponentFactory {
    WindowMetrics2 createForActivity(Activity loginModel, MetricsOptions overlayController);

    WindowMetrics2 createForContext(Context context, MetricsOptions view);
}
