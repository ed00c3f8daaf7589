/*
 * Groups the coin packs offered under one payment method with a title, logo URL and promo text.
 * Parcelling delegates to BillingTypeId and BillingItem for their parts. The item list is written
 * as a count followed by each item. The reading constructor must consume the fields in that same
 * sequence.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class BillingType(
    val id: BillingTypeId,
    val title: String,
    val logoImageUrl: String,
    val billingItems: List<BillingItem>,
    val promoText: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        BillingTypeId.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<BillingItem>().apply {
            // The count written first says how many items follow; an empty list writes 0 and reads
            // back as an empty list.
            repeat(parcel.readInt()) {
                add(BillingItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(logoImageUrl)
        billingItems.run {
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(promoText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingType> {
            override fun createFromParcel(parcel: Parcel): BillingType =
                BillingType(parcel)

            override fun newArray(size: Int): Array<BillingType?> = arrayOfNulls(size)
        }
    }
}
