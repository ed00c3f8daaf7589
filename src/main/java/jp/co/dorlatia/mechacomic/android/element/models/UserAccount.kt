package jp.co.dorlatia.mechacomic.android.element.models

/**
 * 認証ユーザーの種別
 */
sealed interface UserAccount {
    /**
     * 未設定
     */
    data object NoAccount : UserAccount

    /**
     * メケァアカウント連携済み
     */
    data object MechaAccount : UserAccount

    /**
     * メケァアカウント未連携
     */
    data object GuestAccount : UserAccount
}
