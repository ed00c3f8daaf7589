/*
 * Wraps the single required StoreView navigation argument and rebuilds it from a Bundle. Before
 * building the holder it checks that the key exists, that the type can travel in a Bundle and that
 * the value is non-null. Equality, hashing and toString all delegate to that one value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

public final class StoreNoticeFragmentArgs implements NavArgs {
    public final StoreView storeView;

    public StoreNoticeFragmentArgs(StoreView storeView) {
        this.storeView = storeView;
    }

    /**
     * Throws when the key is absent, when StoreView is neither Parcelable nor Serializable, or when
     * the stored value is null.
     */
    public static final StoreNoticeFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the Bundle can unmarshal the stored
        // StoreView with this app's classes.
        bundle.setClassLoader(StoreNoticeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("storeView")) {
            throw new IllegalArgumentException("Required argument \"storeView\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(StoreView.class) && !Serializable.class.isAssignableFrom(StoreView.class)) {
            throw new UnsupportedOperationException(StoreView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null gets past the missing-key check and is rejected
            // by the null check that follows.
            StoreView storeView = (StoreView) bundle.get("storeView");
            if (storeView == null) {
                throw new IllegalArgumentException("Argument \"storeView\" is marked as non-null but was passed a null value.");
            } else {
                return new StoreNoticeFragmentArgs(storeView);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StoreNoticeFragmentArgs)) {
            return false;
        } else {
            StoreNoticeFragmentArgs other = (StoreNoticeFragmentArgs) o;
            if (!this.storeView.equals(other.storeView)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also compares only storeView.
        return this.storeView.hashCode();
    }

    @Override
    public final String toString() {
        return "StoreNoticeFragmentArgs(storeView=" + this.storeView + ")";
    }
}
