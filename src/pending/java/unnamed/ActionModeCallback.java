/*
 * Adapts a text-toolbar delegate to Android's floating action mode. The delegate fills the menu
 * and supplies the content rectangle, and it owns a session that is closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {

  public final TextToolbarDelegate delegate;

  public ActionModeCallback(TextToolbarDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    delegate.prepareMenu(menu);
    // Returning false when the menu stays empty stops Android from starting the action mode at
    // all.
    return menu.size() > 0;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    return delegate.prepareMenu(menu);
  }

  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
    delegate.session.close();
  }

  @Override
  public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
    RectBounds contentRect = (RectBounds) delegate.rectProvider.run();
    // Rounds the four floats into the left, top, right and bottom of outRect, in that argument
    // order.
    outRect.set(Math.round(contentRect.topLeft), Math.round(contentRect.aspectRatio), Math.round(contentRect.bottomRight), Math.round(contentRect.bottomLeft));
  }
}
