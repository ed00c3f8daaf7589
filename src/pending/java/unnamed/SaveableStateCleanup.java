/*
 * Gives a back-stack entry a lasting key stored in its saved state. When disposed, it removes that
 * key's state from a holder it reaches through a weak reference.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableStateCleanup extends ViewModelBase {
    public final String backStackEntryKey;
    public ConfigurationLoader saveableStateHolderRef;

    public SaveableStateCleanup(SavedStateStore handle) {
        // Reuses the key already saved in the handle. Only when none exists is a random UUID made
        // and written back, so later instances built from the same handle share it.
        String value = (String) handle.get("SaveableStateHolder_BackStackEntryKey");
        if (value == null) {
            value = UUID.randomUUID().toString();
            handle.set(value, "SaveableStateHolder_BackStackEntryKey");
        }
        this.backStackEntryKey = value;
    }

    @Override
    public final void dispose() {
        // saveableStateHolderRef must be assigned before dispose. If it is still null, the path
        // ends in throw null.
        ConfigurationLoader configurationLoader = this.saveableStateHolderRef;
        if (configurationLoader != null) {
            // If the holder has already been collected, no state is removed, but the reference is
            // still cleared below.
            ViewportState viewportState = (ViewportState) ((WeakReference) configurationLoader.target).get();
            if (viewportState != null) {
                viewportState.removeState(this.backStackEntryKey);
            }
            ConfigurationLoader configurationLoader2 = this.saveableStateHolderRef;
            if (configurationLoader2 != null) {
                ((WeakReference) configurationLoader2.target).clear();
            } else {
                c15.T("saveableStateHolderRef");
                throw null;
            }
        } else {
            c15.T("saveableStateHolderRef");
            throw null;
        }
    }
}
