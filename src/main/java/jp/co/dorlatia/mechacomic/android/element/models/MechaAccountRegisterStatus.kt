/*
 * Parcelable account status, either device-only RegisteredUser or WebUser with mail details. Each
 * subtype writes its fields itself and reads them back through its own Creator. The valid getters
 * return empty defaults for non-web users, so callers need no type checks.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

/**
 * アカウントの登録状態。
 * 端末のみ登録のユーザー(RegisteredUser)と
 * メールアドレスを持つユーザー(WebUser)の2種類がある
 */
sealed class MechaAccountRegisterStatus : Parcelable {
    val isWebUser: Boolean get() = this is WebUser

    data object RegisteredUser : MechaAccountRegisterStatus() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int is written that createFromParcel reads and discards; keep the write and
            // read paired, or any later data in the parcel shifts.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<RegisteredUser> {
            override fun createFromParcel(parcel: Parcel): RegisteredUser {
                parcel.readInt()
                return RegisteredUser
            }

            override fun newArray(size: Int): Array<RegisteredUser?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegisteredUser> = Creator()
    }

    /**
     * メルアド登録
     *
     * [mailAddress] メールアドレス
     * [boughtBookCount] 購入済み単行本数
     * [course] このメールアドレスの属性
     */
    data class WebUser(
        val mailAddress: String,
        val boughtBookCount: Int,
        val course: List<String>
    ) : MechaAccountRegisterStatus() {
        override fun describeContents(): Int = 0

        /**
         * Field order must match the Creator reads: string, int, then string list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mailAddress)
            dest.writeInt(boughtBookCount)
            dest.writeStringList(course)
        }

        class Creator : Parcelable.Creator<WebUser> {
            override fun createFromParcel(parcel: Parcel): WebUser {
                return WebUser(
                    mailAddress = parcel.readString()!!,
                    boughtBookCount = parcel.readInt(),
                    course = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<WebUser?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebUser> = Creator()
        }
    }

    /**
     * For RegisteredUser these give "", "" and an empty list; a WebUser with boughtBookCount 3
     * gives "3".
     */
    val validMailAddress: String get() = if (this is WebUser) mailAddress else ""
    val validBoughtBookCount: String get() = if (this is WebUser) boughtBookCount.toString() else ""
    val validCourses: List<String> get() = if (this is WebUser) course else emptyList()
}
