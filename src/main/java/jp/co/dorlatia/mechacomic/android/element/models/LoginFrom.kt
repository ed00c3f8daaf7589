/*
 * Three origins for the login screen, of which only INVALID_ACCOUNT has a dedicated check.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * ログイン画面へ遷移してきたところを判別する識別子
 */
enum class LoginFrom {
    VIA_HOME,
    VIA_NOT_HOME,
    INVALID_ACCOUNT,
    ;

    fun isFromInvalidAccount(): Boolean = this == INVALID_ACCOUNT
}
