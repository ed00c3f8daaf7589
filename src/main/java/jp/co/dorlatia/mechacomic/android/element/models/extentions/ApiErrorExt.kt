/*
 * Turns an API error type into the title, message and close label of a user-facing dialog, reading
 * each text from string resources.
 */
package jp.co.dorlatia.mechacomic.android.element.models.extentions

import android.content.res.Resources
import jp.co.dorlatia.mechacomic.android.element.R
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType
import jp.co.dorlatia.mechacomic.android.element.models.MessageActions

/**
 * Only the web point fetch failure and point inconsistency types get a dialog; every other type
 * yields null, so callers need a null check before showing anything.
 */
fun ApiErrorType.toMessageAction(resources: Resources): MessageActions? {
    return when (this) {
        ApiErrorType.WebPointFetchFailed -> {
            MessageActions(
                title = resources.getString(R.string.api_error_message_web_point_fetch_failed_title),
                message = resources.getString(R.string.api_error_message_web_point_fetch_failed),
                closeLabel = resources.getString(R.string.ok)
            )
        }

        ApiErrorType.PointInconsistency -> {
            MessageActions(
                title = resources.getString(R.string.api_error_message_point_inconsistency_title),
                message = resources.getString(R.string.api_error_message_point_inconsistency),
                closeLabel = resources.getString(R.string.ok)
            )
        }

        else -> null
    }
}
