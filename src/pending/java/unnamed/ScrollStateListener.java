/*
 * Calls ScrollCallback.onScrollIdle once scrolling stops after real movement. onScrolled sets a
 * flag for any nonzero delta, and a change to state 0 with that flag set clears it and notifies.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListenerBase {
    public final ScrollCallback listener;
    public boolean scrolled;

    public ScrollStateListener(ScrollCallback callback) {
        this.listener = callback;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(int i) {
        if (i != 0 || !this.scrolled) {
            return;
        }
        this.scrolled = false;
        this.listener.onScrollIdle();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolled = true;
    }
}
