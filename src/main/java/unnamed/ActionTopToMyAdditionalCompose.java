/*
 * Navigation directions for one action that carry a single additionalType argument. The navigation
 * component reads getActionId to pick the destination and getArguments for the bundle. equals,
 * hashCode and toString all derive from that one field, so two directions with the same type
 * compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;

public final class ActionTopToMyAdditionalCompose implements androidx.navigation.NavDirections {
    public final AdditionalType additionalType;

    public ActionTopToMyAdditionalCompose(AdditionalType additionalType) {
        this.additionalType = additionalType;
    }

    @Override
    public final int getActionId() {
        return R.id.action_top_to_myAdditionalCompose;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ActionTopToMyAdditionalCompose)) {
            return false;
        }

        // Compares by reference identity (==), not equals, so only the very same AdditionalType
        // instance matches.
        return this.additionalType == ((ActionTopToMyAdditionalCompose)other).additionalType;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is stored under the key "additionalType". Parcelable is tried before
        // Serializable, and if the type is neither, the bundle is returned empty.
        if(Parcelable.class.isAssignableFrom(AdditionalType.class)) {
            bundle.putParcelable("additionalType", (Parcelable)(Object)this.additionalType);
            return bundle;
        }

        if(Serializable.class.isAssignableFrom(AdditionalType.class)) {
            bundle.putSerializable("additionalType", ((Serializable)this.additionalType));
            return bundle;
        }

        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.additionalType.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionTopToMyAdditionalCompose(additionalType=" + this.additionalType + ")";
    }
}
