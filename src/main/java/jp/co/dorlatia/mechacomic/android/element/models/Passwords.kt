/*
 * Holds the current, new and confirmation password inputs, each empty by default.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class Passwords(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
)
