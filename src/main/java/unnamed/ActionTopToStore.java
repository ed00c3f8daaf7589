/*
 * Navigation directions to the actionTopToStore destination with fixed arguments: shouldBack
 * false, no pending chapter or volume, and reconfirm true. No instance holds any state, so all
 * instances are equal, share one hash code and produce the same Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class ActionTopToStore implements NavDirections {

    public ActionTopToStore() {
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("shouldBack", false);
        // The type checks choose the Bundle put method that matches how PendingChapter is
        // declared. Either way the stored value is null, so the key is present but empty.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            result.putParcelable("pendingChapter", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            result.putSerializable("pendingChapter", (Serializable) null);
        }
        // Same choice for PendingVolume, again storing null under its key.
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            result.putParcelable("pendingVolume", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            result.putSerializable("pendingVolume", (Serializable) null);
        }
        result.putBoolean("reconfirm", true);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.actionTopToStore;
    }

    @Override
    public final int hashCode() {
        // Combines the fixed shouldBack and reconfirm values using the multiplier 29791, which is
        // 31*31*31. Neither value depends on state, so every instance returns the same constant,
        // which keeps hashCode consistent with equals.
        int result = Boolean.hashCode(false) * 29791;
        return result + Boolean.hashCode(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // There are no fields to compare, so any ActionTopToStore equals any other.
        if (!(other instanceof ActionTopToStore)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ActionTopToStore(shouldBack=false, pendingChapter=null, pendingVolume=null, reconfirm=true)";
    }
}
