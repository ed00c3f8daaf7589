/*
 * Holds the three password strings a change form collects, each defaulting to empty.
 */
package jp.co.dorlatia.mechacomic.android.models

data class Passwords(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
)
