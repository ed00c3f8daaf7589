/*
 * Turns web-server failures into exceptions or dialogs. handleHttpError maps an HttpException's
 * status to a thrown error. showWebServerErrorDialog reads a message carried in a response header
 * and sends it as an app error effect. The two methods share no state.
 */
package unnamed

import android.util.Base64
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions
import jp.co.dorlatia.mechacomic.android.element.models.WebServerMessage
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

abstract class WebServerErrors {

    /**
     * Never returns: 401 and 503 become their own errors, and any other status is handed to
     * ErrorBodyHandler, which throws what the body says.
     */
    fun handleHttpError(appException: HttpException, context: Retrofit?): Nothing {
        val status_code = appException.code()
        val dataHolder = ErrorBodyHandler(appException, context)
        // For example, 404 reaches dataHolder.handle(). Because this function returns Nothing,
        // that call must also return Nothing for the code to compile.
        when (status_code) {
            401 -> throw UnauthorizedError("401 unauthorized")
            503 -> throw ServiceUnavailableError("503 service unavailable")
            else -> dataHolder.handle()
        }
    }

    fun showWebServerErrorDialog(response: Response<*>, effects: ErrorContext) {
        val header = response.raw().headers["x-app-webserver-error-dialog"]
        // A missing or empty header does nothing: no dialog and no log.
        if (header != null && header.length != 0) {
            // The Base64 decode (flags 0) and the JSON parse both run inside runCatching, so a
            // malformed header becomes a failed result instead of an exception thrown to the
            // caller.
            val result = runCatching {
                Json.decodeFromString(WebServerMessage.serializer(), String(Base64.decode(header, 0), Charsets.UTF_8))
            }
            result.onSuccess { WebServerErrorMsg ->
                val title = WebServerErrorMsg.title
                val message = WebServerErrorMsg.message
                val okayButton = R.string.ok
                // The dialog shows the decoded title and message, with OK as the close label.
                effects.send(AppSharedEffects.Error(MessageActions(
                    title = title, message = message,
                    closeLabelRes = okayButton),
                    false))
            }
            // A failure is only logged, and no dialog is sent.
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.e(error)
            }
        }
    }
}
