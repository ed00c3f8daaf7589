/*
 * Handler callback that drives an ab0 bar carried in message.obj, keyed on message.what. A what of
 * 0 attaches the bar's view if needed and then calls e once the view is laid out. A what of 1
 * either calls c at once or first runs one of two animations whose listeners receive message.arg1.
 * Any other what returns false so the handler can deal with it.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarShowHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            ab0 bar = (ab0) message.obj;
            za0 barView = bar.i;
            // The view is attached only while it has no parent, so a repeated message 0 skips
            // straight to the laid-out check.
            if (barView.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                if (layoutParams instanceof fy1) {
                    fy1 coordinatorParams = (fy1) layoutParams;
                    BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                    og6 delegate = behavior.i;
                    delegate.getClass();
                    // The bar's t value is handed to the behavior's delegate before the behavior
                    // is installed; getClass makes a null delegate throw first.
                    delegate.b = bar.t;
                    behavior.b = new x96(7, bar);
                    cy1 previousBehavior = coordinatorParams.a;
                    // The previous behavior gets i() before it is replaced, and b is set only when
                    // the behavior actually changes.
                    if (previousBehavior != behavior) {
                        if (previousBehavior != null) {
                            previousBehavior.i();
                        }
                        coordinatorParams.a = behavior;
                        coordinatorParams.b = true;
                    }
                    coordinatorParams.g = 80;
                }
                ViewGroup contentParent = bar.g;
                barView.I = true;
                contentParent.addView(barView);
                barView.I = false;
                bar.f();
                // The view is added invisible (4 is View.INVISIBLE), so it takes part in layout
                // but is not drawn.
                barView.setVisibility(4);
            }
            // e runs only once the view has been laid out; otherwise only r is set to true.
            if (barView.isLaidOut()) {
                bar.e();
            } else {
                bar.r = true;
            }
            return true;
        } else if (what != 1) {
            return false;
        } else {
            ab0 bar = (ab0) message.obj;
            int event = message.arg1;
            za0 barView = bar.i;
            AccessibilityManager accessibilityManager = bar.s;
            if (accessibilityManager != null) {
                List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                // A null list, or any enabled service for feedback mask 1, skips both animations
                // and calls c at once.
                if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                    bar.c();
                    return true;
                }
            }
            // Only a visible view (0 is View.VISIBLE) is animated; any other visibility goes
            // straight to c.
            if (barView.getVisibility() == 0) {
                if (barView.getAnimationMode() == 1) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setInterpolator(bar.d);
                    ofFloat.addUpdateListener(new ta0(bar, 0));
                    ofFloat.setDuration(bar.b);
                    ofFloat.addListener(new sa0(bar, event, 0));
                    ofFloat.start();
                    return true;
                }
                ValueAnimator valueAnimator = new ValueAnimator();
                View view = bar.i;
                int height = view.getHeight();
                ViewGroup.LayoutParams marginParams = view.getLayoutParams();
                if (marginParams instanceof ViewGroup.MarginLayoutParams) {
                    // The slide distance includes the bottom margin: a height of 120 with a
                    // bottomMargin of 16 animates from 0 to 136.
                    height += ((ViewGroup.MarginLayoutParams) marginParams).bottomMargin;
                }
                valueAnimator.setIntValues(0, height);
                valueAnimator.setInterpolator(bar.e);
                valueAnimator.setDuration(bar.c);
                valueAnimator.addListener(new sa0(bar, event, 2));
                valueAnimator.addUpdateListener(new ta0(bar, 3));
                valueAnimator.start();
                return true;
            }
            bar.c();
            return true;
        }
    }
}
