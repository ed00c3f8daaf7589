/*
 * Window insets callback that hands the view and the insets selected by mask 519 to a stored
 * two-argument callback, then returns the insets object unchanged. addListener also registers that
 * callback in a shared list.
 */
package unnamed;

import android.view.View;

public final class InsetsChangeListener implements WindowInsetsListener {
    public final k54 listener;

    public InsetsChangeListener(k54 callback) {
        this.listener = callback;

    }

    public void addListener() {
        k54 callback = this.listener;

        // The shared list is replaced rather than mutated, and this happens under
        // SharedState.lock, so concurrent adds don't lose entries.
        synchronized (SharedState.lock) {
            SharedState.listeners = ig1.H0(SharedState.listeners, callback);

        }

    }

    @Override
    public nxa t(View view, nxa windowInsets) {
        view.getClass();

        Insets2 insets = windowInsets.a.g(519);
        insets.getClass();

        this.listener.invoke(view, insets);

        return windowInsets;

    }

}
