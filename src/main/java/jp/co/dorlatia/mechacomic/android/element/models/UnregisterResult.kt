/*
 * Outcome of unregistering one UserAccount: Success, or Failure carrying the Throwable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface UnregisterResult {

    val type: UserAccount

    data class Success(
        override val type: UserAccount
    ): UnregisterResult

    data class Failure(
        override val type: UserAccount,
        val throwable: Throwable
    ): UnregisterResult
}
