/*
 * Describes one navigation action to the store destination, carrying a pending chapter, a pending
 * volume and a reconfirm flag. getActionId names the action, and getArguments packs the three
 * values into a Bundle together with a shouldBack key that is always true. equals, hashCode and
 * toString all work over the same three fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class ActionViewerToStore implements NavDirections {

    public ActionViewerToStore(PendingChapter pendingChapter, PendingVolume pendingVolume, boolean reconfirm) {
        this.pendingChapter = pendingChapter;
        this.pendingVolume = pendingVolume;
        this.reconfirm = reconfirm;
    }

    @Override
    public final int getActionId() {
        return R.id.viewerToStore;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionViewerToStore)) {
                return false;
            }
            ActionViewerToStore actionViewerToStore = (ActionViewerToStore) obj;
            // Both objects are compared with Objects.equals, so two null values count as equal.
            // The reconfirm flags are compared by value.
            if (!java.util.Objects.equals(this.pendingChapter, actionViewerToStore.pendingChapter) || !java.util.Objects.equals(this.pendingVolume, actionViewerToStore.pendingVolume) || this.reconfirm != actionViewerToStore.reconfirm) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // shouldBack is always true
        int hashCode = Boolean.hashCode(true);
        PendingChapter pendingChapter = this.pendingChapter;
        int i = 0;
        // Taken with the return line, the result is ((h*31 + chapterHash)*31 + volumeHash)*31 +
        // reconfirmHash. A null field adds 0, which keeps hashCode consistent with the
        // null-tolerant equals.
        int hashCode2 = ((hashCode * 31) + (pendingChapter == null ? 0 : pendingChapter.hashCode())) * 31;
        PendingVolume pendingVolume = this.pendingVolume;
        if (pendingVolume != null) {
            i = pendingVolume.hashCode();
        }
        return Boolean.hashCode(this.reconfirm) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder q = new StringBuilder("ActionViewerToStore(shouldBack=true, pendingChapter=");
        q.append(this.pendingChapter);
        q.append(", pendingVolume=");
        q.append(this.pendingVolume);
        q.append(", reconfirm=");
        q.append(this.reconfirm);
        q.append(")");
        return q.toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle p = new Bundle();
        p.putBoolean("shouldBack", true);
        // Parcelable is checked before Serializable. If the type is neither, no pendingChapter key
        // is written at all, so a reader would find that key missing rather than null.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            p.putParcelable("pendingChapter", this.pendingChapter);
        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            p.putSerializable("pendingChapter", (Serializable) (Object) this.pendingChapter);
        }
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            p.putParcelable("pendingVolume", this.pendingVolume);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            p.putSerializable("pendingVolume", (Serializable) (Object) this.pendingVolume);
        }
        p.putBoolean("reconfirm", this.reconfirm);
        return p;
    }

    /**
     * These fields are set only in the constructor and may be null.
     */
    public final PendingChapter pendingChapter;
    public final PendingVolume pendingVolume;
    public final boolean reconfirm;
}
