/*
 * Describes one navigation from the free-trial screen to the store, carrying a chapter and a
 * reconfirm flag. getArguments turns them into the Bundle the destination reads. It adds a fixed
 * shouldBack of true and a null pendingVolume entry. equals, hashCode and toString cover the two
 * stored fields plus those constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class FreeTrialToStoreAction implements NavDirections {
    public final PendingChapter.FromSingleChapter pendingChapter;
    public final boolean reconfirm;

    public FreeTrialToStoreAction(PendingChapter.FromSingleChapter pendingChapter, boolean reconfirm) {
        this.pendingChapter = pendingChapter;
        this.reconfirm = reconfirm;
    }

    @Override
    public int getActionId() {
        return R.id.action_freeTrial_to_store;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FreeTrialToStoreAction)) return false;
        FreeTrialToStoreAction actionFreeTrialToStore = (FreeTrialToStoreAction) obj;
        // Calls pendingChapter.equals directly, so a null chapter throws here; hashCode has the
        // same need.
        return this.pendingChapter.equals(actionFreeTrialToStore.pendingChapter) && this.reconfirm == actionFreeTrialToStore.reconfirm;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldBack", true);
        // The entry is written as Parcelable or Serializable depending on which interface
        // PendingChapter implements; if it implements neither, no pendingChapter key is added.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            bundle.putParcelable("pendingChapter", this.pendingChapter);
        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            bundle.putSerializable("pendingChapter", (Serializable) (Object) this.pendingChapter);
        }
        // pendingVolume is always null, but the key is still stored, so the Bundle contains it
        // with a null value.
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putParcelable("pendingVolume", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putSerializable("pendingVolume", (Serializable) null);
        }
        bundle.putBoolean("reconfirm", this.reconfirm);
        return bundle;
    }

    public int hashCode() {
        // Folds shouldBack, pendingChapter, pendingVolume (0 for null) and reconfirm with factor
        // 31: for chapter hash c and reconfirm false this gives ((1231*31 + c)*31 + 0)*31 + 1237.
        return Boolean.hashCode(this.reconfirm) + (((this.pendingChapter.hashCode() + ((Boolean.hashCode(true) + 0) * 31)) * 31) + 0) * 31;
    }

    public String toString() {
        return "ActionFreeTrialToStore(shouldBack=true, pendingChapter=" + this.pendingChapter + ", pendingVolume=" + null + ", reconfirm=" + this.reconfirm + ')';
    }
}
