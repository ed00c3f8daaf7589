/*
 * Holds an account's mechacomicId and whether credit is registered.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class AccountManagementView(
    val mechacomicId: String,
    val isCreditRegistered: Boolean,
)
