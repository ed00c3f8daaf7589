/*
 * Creates two q34 preference entries, for the keys sort_order and free_type, over one q92 data
 * store obtained from the context. Both entries use that store's b() and are told apart by 0 and
 * 1.
 */
package unnamed;

import android.content.Context;

public final class SortPreferences {
    public final iq7 freeTypeKey;
    public final q34 freeTypePref;
    public final q92 dataStore;
    public final iq7 sortOrderKey;
    public final q34 sortOrderPref;

    public SortPreferences(Context context) {
        q92 dataStore = (q92) t34.b.a(t34.a[0], context);
        this.dataStore = dataStore;
        // The keys are assigned before the q34 objects are made, because those objects receive
        // this while the constructor is still running.
        this.sortOrderKey = new iq7("sort_order");
        this.freeTypeKey = new iq7("free_type");
        this.sortOrderPref = new q34(dataStore.b(), this, 0);
        this.freeTypePref = new q34(dataStore.b(), this, 1);
    }
}
