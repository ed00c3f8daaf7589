/*
 * Models three notice states as a sealed Parcelable type: no notice, a full notice with
 * description and priority, and a lighter notice with only id, title, date and URL. The shared
 * accessors use an exhaustive when, so callers read id, title and URL without checking the
 * variant, and NoNotice yields -1 or empty strings. Each variant writes its fields to a Parcel,
 * and its CREATOR must read them back in the same order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

sealed interface NoticeType : Parcelable {

    /**
     * True for both Notice and NoticeUid, while isNotice below is true only for Notice.
     */
    val hasNotice: Boolean get() = this !is NoNotice

    val isNotice: Boolean get() = this is Notice

    /**
     * NoNotice maps to -1; these when expressions have no else branch, so a new variant must be
     * handled here and in the two methods below.
     */
    fun validId(): Int =
        when (this) {
            is Notice -> id
            is NoticeUid -> id
            is NoNotice -> -1
        }

    fun validTitle(): String =
        when (this) {
            is Notice -> title
            is NoticeUid -> title
            is NoNotice -> ""
        }

    fun destUrl(): String =
        when (this) {
            is Notice -> inAppWebViewUrl
            is NoticeUid -> inAppWebViewUrl
            is NoNotice -> ""
        }

    data object NoNotice : NoticeType {
        @JvmField
        val CREATOR: Parcelable.Creator<NoNotice> = object : Parcelable.Creator<NoNotice> {
            override fun createFromParcel(parcel: Parcel): NoNotice {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // for whatever is read next.
                parcel.readInt()
                return NoNotice
            }

            override fun newArray(size: Int): Array<NoNotice?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class Notice(
        val id: Int,
        val title: String,
        val date: String,
        val description: String,
        val type: NoticePriority,
        val inAppWebViewUrl: String,
    ) : NoticeType {
        companion object CREATOR : Parcelable.Creator<Notice> {
            /**
             * Reads in the exact order writeToParcel writes; a null string fails at the !!, and a
             * name that is not a NoticePriority constant makes valueOf throw.
             */
            override fun createFromParcel(parcel: Parcel): Notice {
                return Notice(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    NoticePriority.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
            dest.writeString(date)
            dest.writeString(description)
            // The priority goes in as its enum name, which createFromParcel turns back into a
            // constant with valueOf.
            dest.writeString(type.name)
            dest.writeString(inAppWebViewUrl)
        }
    }

    data class NoticeUid(
        val id: Int,
        val title: String,
        val date: String,
        val inAppWebViewUrl: String,
    ) : NoticeType {
        companion object CREATOR : Parcelable.Creator<NoticeUid> {
            override fun createFromParcel(parcel: Parcel): NoticeUid {
                return NoticeUid(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<NoticeUid?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
            dest.writeString(date)
            dest.writeString(inAppWebViewUrl)
        }
    }
}
