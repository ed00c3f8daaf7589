/*
 * Pairs an access token with an encrypted mobile uid and parcels both as strings, accessToken
 * first.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class Token(
    val accessToken: String,
    val encryptedMobileUid: String
) : Parcelable {

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Token> {
            // Reads the two strings in write order; swapping either side swaps the values with no
            // error, since both are String.
            override fun createFromParcel(parcel: Parcel): Token =
                Token(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(encryptedMobileUid)
    }
}
