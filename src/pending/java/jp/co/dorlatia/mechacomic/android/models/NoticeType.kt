/*
 * Describes what notice, if any, is present: a full Notice, a shorter NoticeUid, or the NoNotice
 * singleton, each able to go through a Parcel on its own. Callers read the shared fields through
 * validTitle, validId and destUrl, which fall back to an empty string or -1 for NoNotice, so they
 * need not branch on the case. Each case writes only its own fields, so a parcel must be read back
 * with the CREATOR of the same case.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

sealed interface NoticeType : Parcelable {
    object NoNotice : NoticeType {
        override fun describeContents() = 0
        /**
         * NoNotice has no fields, but it still writes one int, and its Creator reads that int back
         * to keep the parcel position in step before returning the singleton.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        class Creator : Parcelable.Creator<NoNotice> {
            override fun createFromParcel(parcel: Parcel): NoNotice {
                parcel.readInt()
                return NoNotice
            }

            override fun newArray(size: Int): Array<NoNotice?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoNotice> = Creator()
    }

    data class Notice(val id: Int,
                      val title: String,
                      val date: String,
                      val description: String,
                      val type: NoticePriority,
                      val inAppWebViewUrl: String) : NoticeType {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(date)
            out.writeString(description)
            // Priority is stored by enum name and restored with NoticePriority.valueOf, which
            // throws if the name no longer matches a constant.
            out.writeString(type.name)
            out.writeString(inAppWebViewUrl)
        }
        class Creator : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice {
                // Field order here must mirror writeToParcel; any null string read back fails at
                // the !!.
                return Notice(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    NoticePriority.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Notice> = Creator()
        }
    }

    data class NoticeUid(val id: Int,
                         val title: String,
                         val date: String,
                         val inAppWebViewUrl: String) : NoticeType {
        override fun describeContents() = 0
        /**
         * Same layout as Notice, without description and priority.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(date)
            out.writeString(inAppWebViewUrl)
        }
        class Creator : Parcelable.Creator<NoticeUid> {
            override fun createFromParcel(parcel: Parcel): NoticeUid {
                return NoticeUid(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NoticeUid?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NoticeUid> = Creator()
        }
    }

    fun validTitle(): String {
        return when (this) {
            is Notice -> title
            is NoticeUid -> title
            is NoNotice -> ""
        }
    }

    fun validId(): Int {
        return when (this) {
            is Notice -> id
            is NoticeUid -> id
            is NoNotice -> -1
        }
    }

    fun destUrl(): String {
        return when (this) {
            is Notice -> inAppWebViewUrl
            is NoticeUid -> inAppWebViewUrl
            is NoNotice -> ""
        }
    }

    /**
     * isNotice is true only for Notice, while hasNotice is also true for NoticeUid, so a NoticeUid
     * counts as present but not as a Notice.
     */
    val isNotice: Boolean
        get() = this is Notice

    val hasNotice: Boolean
        get() = this !is NoNotice
}
