/*
 * Provides default callbacks for a view inside a CoordinatorLayout, meant to be overridden
 * selectively. Every boolean hook returns false and onSaveState returns the empty saved state.
 * Every void hook does nothing except onNestedScroll, which adds its two middle int arguments into
 * the given array.
 */
package unnamed;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {
    public void resetState() {
    }

    public boolean blocksInteractions(View layoutOnHorizontalInset) {
        return false;
    }

    public void onViewRemoved(View macOfView) {
    }

    public boolean onDependencyDiscovered(
            CoordinatorLayout keyboardLayout,
            View left,
            View right) {
        return false;
    }

    public boolean onInterceptTouch(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(View childView, MotionEvent konekoEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout koneko, View context, int state) {
        return false;
    }

    public void onLayoutParamsChanged(BehaviorLayoutParams file) {
    }

    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec) {
        return false;
    }

    public boolean isNestedAccepted(View view) {
        return false;
    }

    public void onNestedAccepted(View child, View target, int axes) {
    }

    public void onNestedPreScroll(
            CoordinatorLayout parent,
            View child,
            View target,
            int dx,
            int dy,
            int[] consumed,
            int type) {
    }

    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View view,
            int type,
            int dxConsumed,
            int dxUnconsumed,
            int[] dyUnconsumed) {
        // The array must hold at least two elements. For example, {1, 2} with dxConsumed 3 and
        // dxUnconsumed 4 becomes {4, 6}, and the type argument is ignored.
        dyUnconsumed[0] += dxConsumed;
        dyUnconsumed[1] += dxUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child) {
    }

    public void onRestoreState(View savedState, Parcelable konsoleView) {
    }

    public Parcelable onSaveState(View target) {
        // A subclass that keeps no state can rely on this shared empty instance instead of
        // creating its own.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(
            View child,
            int nestedScrollAxes,
            int type) {
        return false;
    }
}
