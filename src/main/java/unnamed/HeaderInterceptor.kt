package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's request headers (X-OS-Name, X-OS-Version, X-App-Version, X-App-Token,
 * X-Model-Name, X-Device-ID) to every API request, as WebRequestInfo.toHeaderMap names them; an
 * empty value leaves its header out. The token is read anew for each request, so a login takes
 * effect on the next call.
 */
class HeaderInterceptor(
    appInfo: AppInfo,
    authPreferences: AccountPrefs,
) : Interceptor {
    private val requestInfoSource = WebRequestInfoSource(appInfo, authPreferences)

    override fun intercept(chain: Interceptor.Chain): Response {
        val info = requestInfoSource.current()
        val request = chain.request().newBuilder()
        for ((name, value) in info.toHeaderMap()) {
            request.header(name, value)
        }
        return chain.proceed(request.build())
    }
}
