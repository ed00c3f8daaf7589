/*
 * Contract for a view action that can report whether it is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {
    public MessengerHolder handle(View view, DensityScope viewLayoutService);

    public boolean isEnabled();
}
