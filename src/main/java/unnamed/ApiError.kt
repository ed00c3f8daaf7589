package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType

/**
 * An error response whose body the server filled in: the kind of error, if it is one the app
 * handles, and the title and message to show.
 */
class ApiError(val type: ApiErrorType?, val title: String, message: String) : Exception(message)
