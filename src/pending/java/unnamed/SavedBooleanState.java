/*
 * Saved view state that stores one boolean after the parent's state, written and read as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedBooleanState extends BaseSavedState {
    public static final Parcelable.Creator<SavedBooleanState> CREATOR = new SavedStateCreator(3);
    public boolean enabled;

    public SavedBooleanState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            getClass().getClassLoader();
        }
        // Read after the super constructor has consumed the parent state, matching writeToParcel's
        // order; any value but 1 reads as false.
        this.enabled = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public SavedBooleanState(Parcelable parcelable) {
        super(parcelable);
    }
}
