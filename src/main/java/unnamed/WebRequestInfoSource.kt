package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo

/**
 * The headers a store web page is requested with: the app's and the device's, and the access
 * token saved at that moment (read anew on each call, so a login takes effect on the next page).
 */
class WebRequestInfoSource(
    private val appInfo: AppInfo,
    private val authPreferences: AccountPrefs,
) {
    fun current(): WebRequestInfo = WebRequestInfo(
        accessToken = authPreferences.accessToken(),
        osVer = appInfo.osVer,
        appVer = appInfo.appVer,
        modelName = appInfo.modelName,
        deviceId = appInfo.deviceId,
        targetGender = "",
    )
}
