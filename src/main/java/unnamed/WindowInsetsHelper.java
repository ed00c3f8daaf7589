package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {

    /**
     * Stateless shared instance.
     */
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    /**
     * Window height without the top and bottom system bar insets.
     */
    public final int getAvailableHeight(Window window) {

        // getCurrentWindowMetrics and the inset types need API 30 or newer.
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets systemBarsInsets = metrics.getWindowInsets().getInsets(
                WindowInsets.Type.systemBars()
        );

        // Example: bounds height 2400, top inset 100 and bottom 48 give 2252.
        int systemBars = systemBarsInsets.top + systemBarsInsets.bottom;
        return metrics.getBounds().height() - systemBars;
    }

    /**
     * Sets the window sides whose insets the layout params fit.
     *
     * @param mask Sides defined in {@link WindowInsets.Side}
     */
    public final void applyFitInsetsSides(WindowManager.LayoutParams layoutParams, int mask) {
        // Takes a bit mask, so several sides can be combined.
        layoutParams.setFitInsetsSides(mask);
    }

    /**
     * Sets the inset types the layout params fit.
     */
    public final void applyFitInsetsTypes(WindowManager.LayoutParams layoutParams, int mask) {
        layoutParams.setFitInsetsTypes(mask);
    }

}
