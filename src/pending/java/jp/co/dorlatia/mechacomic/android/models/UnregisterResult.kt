/*
 * Result of unregistering one account type, either Success or Failure carrying the throwable,
 * sealed so that `when` can be exhaustive.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface UnregisterResult {
    val type: UserAccount
    data class Success(override val type: UserAccount) : UnregisterResult
    data class Failure(override val type: UserAccount, val throwable: Throwable) : UnregisterResult
}
