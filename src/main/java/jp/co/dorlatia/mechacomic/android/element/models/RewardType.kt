/*
 * Represents a reward as either a coin amount or no reward, and each variant works with both
 * kotlinx serialization and Android parcels. Each variant writes exactly one Int and its own
 * CREATOR reads one Int back. Coin rebuilds the amount from it, while None discards it and returns
 * the singleton.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed interface RewardType : Parcelable {

    @Serializable
    data class Coin(
        val coin: Int,
    ) : RewardType {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(coin)
        }

        class Creator : Parcelable.Creator<Coin> {
            override fun createFromParcel(parcel: Parcel): Coin {
                // Must read exactly what writeToParcel wrote, a single Int, so that later reads in
                // the parcel stay aligned.
                return Coin(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Coin?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Coin> = Creator()
        }
    }

    @Serializable
    data object None : RewardType {
        override fun describeContents(): Int {
            return 0
        }

        // Only a marker value is written; the reader discards it and returns the singleton.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the marker so that later reads from the same parcel start at the right
                // position.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator()
    }
}
