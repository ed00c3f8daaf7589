/*
 * Fixed navigation action from the my-page screen to the store screen. It has no fields, so every
 * instance is equal to every other, has the same hash and yields the same argument bundle.
 * getArguments fills four keys with constant values, and toString spells out those same values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.R;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class MyPageToStoreAction implements NavDirections {
    
    @Override
    public final int getActionId() {
        return R.id.action_myPageFragment_to_storeFragment;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MyPageToStoreAction)) return false;
        // Any other instance counts as equal, because there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Both inputs are constants, so every instance gets the same hash, which keeps hashCode
        // consistent with equals.
        int result = Boolean.hashCode(false) * 29791;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("shouldBack", false);
        // The null chapter goes in through putParcelable when PendingChapter is Parcelable, or
        // else through putSerializable when it is Serializable; if it is neither, the key is left
        // out of the bundle.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            bundle.putParcelable("pendingChapter", (Parcelable)null);
        } else {
            if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
                bundle.putSerializable("pendingChapter", (Serializable)null);
            }
        }

        // Same choice for PendingVolume, so the pendingVolume key can also be absent.
        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putParcelable("pendingVolume", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            bundle.putSerializable("pendingVolume", null);
        }

        bundle.putBoolean("reconfirm", true);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionMyPageToStore(shouldBack=false, pendingChapter=null, pendingVolume=null, reconfirm=true)";
    }
}
