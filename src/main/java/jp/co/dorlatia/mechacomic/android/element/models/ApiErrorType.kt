package jp.co.dorlatia.mechacomic.android.element.models

/**
 * The kinds of API error the purchase screens handle. WebServerFetchFailed carries the action the
 * user chose in its dialog; it is null until a choice is made.
 */
sealed interface ApiErrorType {
    data object WebPointFetchFailed : ApiErrorType

    data object PointInconsistency : ApiErrorType

    data class WebServerFetchFailed(val action: ApiErrorAction? = null) : ApiErrorType
}
