/*
 * Finds a view that a binding requires under its root view, and fails at once with the id's
 * resource name if the layout lacks it.
 */
package unnamed;

import android.view.View;

/**
 * The missing-view check of the generated view bindings.
 */
final class BindingChecks {
    private BindingChecks() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }
}
