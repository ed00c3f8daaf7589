/*
 * Parcelable wrapper around one long value. It is compared by that value and written to a parcel
 * as a single long, and reading back goes through the shared creator factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongValueParcel implements Parcelable {
    public static final Parcelable.Creator<LongValueParcel> CREATOR = new ParcelCreatorFactory(8);
    public final long value;

    public LongValueParcel(long j) {
        this.value = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValueParcel)) {
            return false;
        }
        LongValueParcel longValueParcel = (LongValueParcel) obj;
        return this.value == longValueParcel.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, giving the same result as Objects.hash(value). For 5 this is
        // 31 + 5 = 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }
}
