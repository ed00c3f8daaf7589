/*
 * Performs one of four actions chosen by kind when invoked: kind 0 runs the given function on the
 * host view's handler thread, kinds 1 and 2 invalidate the host's action mode or just its content
 * rectangle, and any other kind calls host.e.e() and returns a new j9 built from 4 and the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements w44 {
  public final int kind;
  public final rk host;

  public ActionModeInvalidator(rk host, int i) {
    this.kind = i;
    this.host = host;
  }

  @Override
  public final Object invoke(Object action) {
    int i = this.kind;
    dea unit = dea.a;
    rk host = this.host;
    switch (i) {
      case 0:
        u44 function0 = (u44) action;
        View view = host.a;
        // When the view has no handler and this thread has no looper, both sides are null and the
        // function still runs directly.
        Handler handler = view.getHandler();
        // Run directly when already on the view's looper, otherwise post it there
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
          function0.a();
        } else {
          Handler postHandler = view.getHandler();
          if (postHandler != null) {
            postHandler.post(new q9(2, function0));
          }
        }
        return unit;
      case 1:
        ActionMode actionMode = host.h;
        if (actionMode != null) {
          actionMode.invalidate();
        }
        return unit;
      case 2:
        ActionMode actionMode2 = host.h;
        if (actionMode2 != null) {
          actionMode2.invalidateContentRect();
        }
        return unit;
      default:
        ks2 it = (ks2) action;
        host.e.e();
        return new j9(4, host);
    }
  }
}
