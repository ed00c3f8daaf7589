/*
 * Parcelable holder for a badge, a title and a deadline, written and read as three strings in a
 * fixed order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/***
 * フリーコンテンツ上部 (バッジ・作品名・期限)
 */
@Deprecated("refactor for FreeOutlineContext.")
data class FreeOutlineContext(
    val badge: String,                 // バッジ
    val text: String,                  // 作品名
    val deadline: String,              // 期限
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because a Parcel is read
     * back in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(badge)
            writeString(text)
            writeString(deadline)
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeOutlineContext> {
        /**
         * Reads badge, text and deadline in write order; a null string read from the parcel fails
         * the non-null cast.
         */
        override fun createFromParcel(source: Parcel): FreeOutlineContext {
            return source.run {
                FreeOutlineContext(
                    readString() as String,
                    readString() as String,
                    readString() as String
                )
            }
        }

        override fun newArray(size: Int): Array<FreeOutlineContext?> {
            return arrayOfNulls(size)
        }
    }
}
