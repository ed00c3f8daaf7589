/*
 * Back-stack listener tied to one preference header fragment that recomputes, on each change, the
 * boolean it passes to the fragment's w0 object.
 */
package unnamed;

import androidx.preference.PreferenceHeaderFragmentCompat;

public final class BackStackChangeListener implements a04 {

    public final PreferenceHeaderFragmentCompat fragment;

    public BackStackChangeListener(PreferenceHeaderFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {

        PreferenceHeaderFragmentCompat fragment = this.fragment;

        a77 backCallback = fragment.w0;
        HostActivity childManager = fragment.l();

        // Enabled only when the back stack is empty and nothing is pending
        int pendingCount = (childManager.h != null) ? 1 : 0;
        // A non-null h adds 1, so the argument is false whenever h is set, whatever the size of d.
        backCallback.i((childManager.d.size() + pendingCount) == 0);
        return;
    }

}
