/*
 * Resets the app to a guest after unregistering. It clears the API client's tokens, calls
 * flushPending on the account client and edits the local data store, then returns Success carrying
 * UserAccount.GuestAccount.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount

class UnregisterAccountLambda(
    val state: ProgressTracker,
) {
    suspend operator fun invoke(): UnregisterResult {
        val id = state.sessionHolder as SessionHolder
        (id.apiClient as MechaApiClient).clearTokens()

        val request = state.accountClient as AccountApiClient
        request.flushPending()

        val request2 = state.storageClient as AccountApiClient
        (request2.localStore as LocalPreferences).dataStore.edit(PreferencesEditLambda(2, 6, null))

        return UnregisterResult.Success(UserAccount.GuestAccount)
    }
}
