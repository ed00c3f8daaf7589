/*
 * Parcelable base whose writeToParcel writes a ParcelablePayload's value and then its flag;
 * CREATOR must read them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    public final static Parcelable.Creator<BaseParcelable> CREATOR = new BaseParcelableCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every subclass must be a ParcelablePayload, or this cast throws ClassCastException.
        ParcelablePayload payload = (ParcelablePayload) this;
        parcel.writeParcelable(payload.value, 0);
        parcel.writeInt(payload.enabled ? 1 : 0);
    }
}
