/*
 * Models whether an account is already registered or is a web user with a mail address, bought
 * book count and course list. Both cases are Parcelable. The shared getters return the web user's
 * data, or empty defaults for a registered user, so callers need no type check.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MechaAccountRegisterStatus : Parcelable {

    @Parcelize
    data object RegisteredUser : MechaAccountRegisterStatus()

    @Parcelize
    data class WebUser(
        val mailAddress: String,
        val boughtBookCount: Int,
        val course: List<String>,
    ) : MechaAccountRegisterStatus()

    /**
     * The count becomes text, so 3 gives "3". A registered user gets "" rather than "0", which
     * lets a view leave the field blank.
     */
    val validBoughtBookCount: String
        get() {
            return when (this) {
                is WebUser -> boughtBookCount.toString()
                else -> ""
            }
        }

    val validCourses: List<String>
        get() {
            return when (this) {
                is WebUser -> course
                else -> listOf()
            }
        }

    val validMailAddress: String
        get() {
            return when (this) {
                is WebUser -> mailAddress
                else -> ""
            }
        }

    val isWebUser: Boolean
        get() {
            return when (this) {
                is WebUser -> true
                else -> false
            }
        }
}
