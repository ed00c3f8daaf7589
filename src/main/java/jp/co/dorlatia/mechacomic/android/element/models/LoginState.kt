package jp.co.dorlatia.mechacomic.android.element.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * ログイン状態を管理する
 */
interface LoginState {
    /**
     * A StateFlow always holds a value, so collectors get the current login state.
     */
    fun isLoggedIn(): StateFlow<Boolean>

    fun setLoggedIn(isLogin: Boolean)

    /**
     * Account events that send the user to another screen (MainActivity opens them).
     */
    val events: Flow<Event>

    sealed interface Event {
        data object LoggedOut : Event
        data class InvalidAccount(val message: String?) : Event
        data class LockedAccount(val message: String?) : Event
    }
}
