/*
 * Carries the token, device, app and audience values that are later turned into HTTP request
 * headers.
 */
package jp.co.dorlatia.mechacomic.android.element.models

// リクエストのヘッダー情報
data class WebRequestInfo(
    val accessToken: String,
    val osVer: String,
    val appVer: String,
    val modelName: String,
    val deviceId: String,
    val targetGender: String,
    val advertisingId: String = ""
) {
    companion object {
        /**
         * An all-empty instance; its header map holds only the OS name.
         */
        val EMPTY = WebRequestInfo("", "", "", "", "", "", "")
    }
}
