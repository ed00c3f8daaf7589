/*
 * Like-update outcome: a shared success object, or an error holding its throwable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * いいね成功/失敗を示すマーカー
 */
sealed interface UpdateLikeResult {
    data object Success : UpdateLikeResult
    data class Error(val throwable: Throwable) : UpdateLikeResult
}
