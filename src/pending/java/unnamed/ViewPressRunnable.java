/*
 * Runs one of two steps on the view held in the owner's d field, chosen by mode. Mode 0 only asks
 * the parent to stop intercepting touch events. Any other mode calls the owner's a() and, when its
 * conditions hold, feeds the view a synthetic cancel event and sets the owner's E flag.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewPressRunnable implements Runnable {
    public final int mode;
    public final hy3 owner;

    public ViewPressRunnable(hy3 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MotionEvent motionEvent;
        int i = this.mode;
        hy3 listener = this.owner;
        switch (i) {
            case 0:
                ViewParent parent = listener.d.getParent();
                // A detached view has no parent, and then nothing happens.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                listener.a();
                View view = listener.d;
                if (view.isEnabled() && !view.isLongClickable() && listener.c()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL
                    motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(motionEvent);
                    // The event comes from MotionEvent's pool. onTouchEvent uses it synchronously,
                    // so it is recycled at once and must not be kept after this line.
                    motionEvent.recycle();
                    listener.E = true;
                    return;
                }
                return;
        }
    }
}
