/*
 * Parcelable pairing a charge category with optional charge information, written inline after a
 * presence marker.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class FreeSerialContext(
    val chargeCategory: FreeSerialContextChargeCategory,
    val chargeInformation: FreeSerialContextChargeInformation?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum travels by name, so renaming a constant makes valueOf fail when reading older
        // parcels.
        out.writeString(chargeCategory.name)

        // Writes 0 for null, or 1 followed by the nested fields. The constructor reads this int
        // before deciding whether to parse them.
        if(chargeInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            chargeInformation.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeSerialContext> {
        override fun createFromParcel(parcel: Parcel): FreeSerialContext {
            return FreeSerialContext(parcel)
        }

        override fun newArray(size: Int): Array<FreeSerialContext?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            FreeSerialContextChargeCategory.valueOf(parcel.readString()!!),
            if(parcel.readInt() == 0) null else FreeSerialContextChargeInformation.CREATOR.createFromParcel(parcel)
    )
}
