/*
 * Builds WindowMetrics2 values, each made of bounds and a density, for an Activity or any Context.
 * createForActivity takes its bounds from BoundsProvider and its density from the calculator it is
 * passed. createForContext and getDensity2 read the current window metrics from WindowManager. Two
 * separate shared instances are exposed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator2 implements WindowMetricsCalculator, ComponentFactory {
    public static final WindowMetricsCalculator2 activityInstance = new WindowMetricsCalculator2();
    public static final WindowMetricsCalculator2 contextInstance = new WindowMetricsCalculator2();

    @Override
    public WindowMetrics2 createForActivity(Activity activity, WindowMetricsCalculator calculator) {
        calculator.getClass();
        ActivityRectProvider rectProvider = ActivityRectProvider.DEFAULT;
        rectProvider.getClass();
        Rect rect = BoundsProvider.getInstance().getWindowBounds(activity);
        BoundsHolder mut = new BoundsHolder(rect);
        // Density comes from the calculator argument. When that calculator is this class, it reads
        // the activity's WindowManager through getDensity2.
        float density = calculator.getDensity2(activity);
        return new WindowMetrics2(mut, density);
    }

    @Override
    public WindowMetrics2 createForContext(Context context, WindowMetricsCalculator calculator) {
        calculator.getClass();
        WindowManager systemService;
        // A non-UI context reads from the application context's WindowManager instead of its own.
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetrics2(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), systemService.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
