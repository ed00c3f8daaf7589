/*
 * Back-stack callback. Only onBackStackChanged must be implemented, and the fragment add and
 * remove hooks default to doing nothing.
 */
package unnamed;

public interface BackStackListener {
    default void onFragmentAdded(BaseFragment fragment, final boolean flag) {
    }

    default void onFragmentRemoved(BaseFragment fragment, final boolean flag) {
    }

    void onBackStackChanged();
}
