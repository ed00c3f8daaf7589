/*
 * Describes an error: whether to alert, plus an optional title and message, each given as literal
 * text or a string resource id.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.content.Context

data class CustomError(
    val shouldAlert: Boolean = false,
    val customTitleText: String? = null,
    val customMessageText: String? = null,
    val customTitleRes: Int? = null,
    val customMessageRes: Int? = null
) {
    /**
     * True only when nothing is set, as in the all-default instance.
     */
    val isEmpty =
        !shouldAlert && customTitleText == null && customMessageText == null && customTitleRes == null && customMessageRes == null

    fun getMessage(context: Context): String? {
        // Literal text takes priority over the resource; the result is null when neither is set.
        return customMessageText ?: customMessageRes?.let {
            context.getString(it)
        }
    }

    fun getTitle(context: Context): String? {
        return customTitleText ?: customTitleRes?.let {
            context.getString(it)
        }
    }
}
