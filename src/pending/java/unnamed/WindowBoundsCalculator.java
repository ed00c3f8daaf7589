/*
 * Supplies window bounds and density through two interfaces, with two shared instances. f reads
 * the activity's current window metrics bounds. i pairs those bounds for a Context with the
 * display density. a takes bounds from bt0.a().f and density from the strategy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements ct0, cya {
    public static final WindowBoundsCalculator defaultInstance = new WindowBoundsCalculator();
    public static final WindowBoundsCalculator alternateInstance = new WindowBoundsCalculator();

    @Override
    public Rect f(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        return wm.getCurrentWindowMetrics().getBounds();
    }

    @Override
    public yxa i(Context context, ol2 strategy) {
        // Calling getClass throws NullPointerException at once when strategy is null; the strategy
        // is not otherwise used here.
        strategy.getClass();
        WindowManager wm = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new yxa(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public yxa a(Activity activity, ol2 strategy) {
        strategy.getClass();
        // Unlike i, this wraps the Rect in at0 and asks the strategy for the density instead of
        // reading the display metrics.
        Rect rect = bt0.a().f(activity);
        at0 bounds = new at0(rect);
        float density = strategy.l(activity);
        return new yxa(bounds, density);
    }
}
