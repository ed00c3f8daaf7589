/*
 * Supplies a navigation action id and an argument bundle that never vary, so every instance
 * behaves the same in equality, hashing and text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

/**
 * The book page's way to the coin store (the reward screen), with fixed values: shouldBack false, no pending chapter or volume, and
 * reconfirm true.
 */
public final class ActionBookToRewardDestination implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_bookToReward;
    }

    /**
     * No fields exist, so any two instances compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBookToRewardDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundleOfBoolean = new Bundle();
        bundleOfBoolean.putBoolean("shouldBack", false);
        // Each pending key is written as a Parcelable null or, failing that, a Serializable null,
        // depending on which interface the model class implements; if it implements neither, the
        // key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            bundleOfBoolean.putParcelable("pendingChapter", null);
        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            bundleOfBoolean.putSerializable("pendingChapter", null);
        }
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            bundleOfBoolean.putParcelable("pendingVolume", null);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            bundleOfBoolean.putSerializable("pendingVolume", null);
        }
        bundleOfBoolean.putBoolean("reconfirm", true);
        return bundleOfBoolean;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so this is 1231 + 1237 * 29791
        // (31 cubed) = 36852698, the same for every instance.
        return Boolean.hashCode(true) + (Boolean.hashCode(false) * 29791);
    }

    @Override
    public final String toString() {
        return "ActionBookToReward(shouldBack=false, pendingChapter=null, pendingVolume=null, reconfirm=true)";
    }
}
