/*
 * Pairs an access token with an encrypted mobile uid and makes the pair Parcelable by writing and
 * reading the two strings in a fixed order.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

data class Token(val accessToken: String, val encryptedMobileUid: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(accessToken)
        writeString(encryptedMobileUid)
    }

    class Creator : Parcelable.Creator<Token> {
        /**
         * The access token is read first to match the write order, and !! throws on a null string.
         */
        override fun createFromParcel(source: Parcel) = Token(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = Creator()
    }
}
