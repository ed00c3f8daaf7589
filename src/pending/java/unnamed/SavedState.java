/*
 * Parcelable saved state extending n that adds one Bundle c. The Bundle is written after the
 * parent's state and read back in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends n {
    public static final Parcelable.Creator<SavedState> CREATOR = new ae7(4);
    public Bundle c;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader when the caller passes none, so readBundle still gets
        // a loader.
        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }
        this.c = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The Bundle follows the parent's fields, which is the order the parcel constructor reads
        // them in.
        parcel.writeBundle(this.c);
    }

    public SavedState(Parcelable parcelable) {
        // c stays null for state built from a parent Parcelable until something assigns it.
        super(parcelable);
    }
}
