package jp.co.dorlatia.mechacomic.android.element.models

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
}
