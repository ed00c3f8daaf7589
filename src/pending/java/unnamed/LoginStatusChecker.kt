/*
 * Decides whether the user counts as logged in. An empty stored auth token means false, and the
 * app's login flag short-circuits to true. Otherwise a dev token is requested with the preferences
 * token, and a non-null response means logged in.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Token
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp

class LoginStatusChecker(
    val tokenSource: HomeBookRepository,
    val app: MangaApp,
    val authClient: AccountRepository,
    val preferences: MechaTokenSource,
    val loginRepository: GuestTokenSource,
) {
    suspend fun checkLoggedIn(): Boolean {
        // The cast expects secondary to be TokenPreferences; any other type throws
        // ClassCastException here.
        val tokenPreferences = tokenSource.secondary as TokenPreferences
        val authToken =
            TokenValueFlow(tokenPreferences.store.tokenStore(), tokenPreferences, 0).awaitStoreValue()

        val result =
            when {
                authToken.isEmpty() -> false
                app.isLoggedIn().value -> true
                else ->
                    suspendRunCatching {
                        // A thrown error is logged and counts as not logged in rather than
                        // propagating.
                        authClient.getDevToken(preferences.token)
                    }.fold(
                        onSuccess = { latestToken: Token? ->
                            latestToken != null
                        },
                        onFailure = { error: Throwable ->
                            Logger.e(error)
                            false
                        },
                    )
            }
        return result
    }
}
