/*
 * Bundles an access token with OS, app, model and device identifiers; EMPTY supplies all-blank
 * values.
 */
package jp.co.dorlatia.mechacomic.android.models

data class WebRequestInfo(val accessToken: String,
                          val osVer: String,
                          val appVer: String,
                          val modelName: String,
                          val deviceId: String) {
    companion object {
        val EMPTY = WebRequestInfo("", "", "", "", "")
    }
}
