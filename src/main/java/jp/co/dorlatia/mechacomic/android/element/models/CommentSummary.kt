/*
 * Wraps a single total count and makes it Parcelable, so it can be passed between Android
 * components.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class CommentSummary(
    val totalCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentSummary> {
            // Reads back the one int that writeToParcel writes, so the two sides stay in step.
            override fun createFromParcel(parcel: Parcel): CommentSummary {
                return CommentSummary(parcel.readInt())
            }

            override fun newArray(size: Int): Array<CommentSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
    }
}
