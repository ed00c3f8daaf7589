package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Reads the JSON body of an error response, e.g.
 * {"error_type":"point_inconsistency","title":"...","message":"..."}. Without a client context
 * (the view fetches pass none) the body is not read and the HttpException itself is thrown, as
 * it is for a body that is not such JSON.
 */
class ErrorBodyHandler(private val exception: HttpException, private val context: Retrofit?) {

    fun handle(): Nothing {
        if (context == null) throw exception
        val text = exception.response()?.errorBody()?.string() ?: throw exception
        val body = runCatching { json.decodeFromString(Body.serializer(), text) }.getOrNull()
            ?: throw exception
        // The same names the deep links use for these errors.
        val type = when (body.error_type) {
            "web_point_fetch_failed" -> ApiErrorType.WebPointFetchFailed
            "point_inconsistency" -> ApiErrorType.PointInconsistency
            "web_server_fetch_failed" -> ApiErrorType.WebServerFetchFailed()
            else -> null
        }
        throw ApiError(type, body.title, body.message)
    }

    @Serializable
    class Body(val error_type: String = "", val title: String = "", val message: String = "")

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
    }
}
