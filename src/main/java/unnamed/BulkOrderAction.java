/*
 * Builds the navigation arguments for moving from a bulk order to the store action, carrying one
 * pending chapter. getArguments packs a Bundle in which shouldBack and reconfirm are always true
 * and pendingVolume is always null. Because those three values never vary, equals compares only
 * pendingChapter, and hashCode folds the constants in as fixed terms.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class BulkOrderAction
implements NavDirections {
    public final PendingChapter.FromBulkOrder pendingChapter;

    public BulkOrderAction(PendingChapter.FromBulkOrder fromBulkOrder) {
        this.pendingChapter = fromBulkOrder;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldBack", true);
        // The branch tests the PendingChapter class, not the instance. If that class is neither
        // Parcelable nor Serializable, the key is simply left out and no exception is raised.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            bundle.putParcelable("pendingChapter", Parcelable.class.cast(BulkOrderAction.this.pendingChapter));
        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            bundle.putSerializable("pendingChapter", Serializable.class.cast(BulkOrderAction.this.pendingChapter));
        }
        // pendingVolume is always put as null, so a reader finds the key present with a null value
        // rather than absent.
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putParcelable("pendingVolume", null);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putSerializable("pendingVolume", null);
        }
        bundle.putBoolean("reconfirm", true);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BulkOrderAction) {
            if (!this.pendingChapter.equals(((BulkOrderAction)object).pendingChapter)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This matches a four-field hash in which the null pendingVolume adds 0: ((31·1231 + h)·31
        // + 0)·31 + 1231. For example, with h = 0 the result is 38161·961 + 1231.
        return (31 * Boolean.hashCode(true) + this.pendingChapter.hashCode()) * 961 + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionBulkOrderToStore(shouldBack=true, pendingChapter=" + this.pendingChapter + ", pendingVolume=null, reconfirm=true)";
    }

    @Override
    public final int getActionId() {
        return R.id.action_bulkOrderToStore;
    }
}
