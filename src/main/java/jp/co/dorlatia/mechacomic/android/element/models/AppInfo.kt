package jp.co.dorlatia.mechacomic.android.element.models

/**
 * The device and app facts sent with requests and logs: OS release, app version, SDK level,
 * model name and the device id.
 */
data class AppInfo(
    val osVer: String,
    val appVer: String,
    val sdkVer: Int,
    val modelName: String,
    val deviceId: String,
)
