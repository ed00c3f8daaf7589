/*
 * Carries a view's checked flag through saved state: writeToParcel appends it after the superclass
 * state, and the Parcel constructor must read that state first, in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ToggleSavedState extends View.BaseSavedState {
    /**
     * checked is written as one byte, 1 or 0, after the superclass state.
     */
    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new ParcelCreatorFactory(2);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public ToggleSavedState(Parcel parcel) {
        super(parcel);
        this.checked = parcel.readByte() != 0;
    }

    /**
     * checked starts false here and must be set before the state is written.
     */
    public ToggleSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
