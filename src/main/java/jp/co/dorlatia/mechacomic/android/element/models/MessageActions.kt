/*
 * Describes a message prompt whose texts come either as literal strings or as string resource ids,
 * plus optional close, primary, secondary and cancel callbacks and a cancelable flag. The getters
 * pick each text only when called, using the given Context.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.content.Context

/**
 * Every field defaults to null, or false for isCancelable, so callers set only what they need. A
 * text whose literal and resource id are both null resolves to null.
 */
data class MessageActions(
    val title: String? = null,
    val message: String? = null,
    val closeLabel: String? = null,
    val primaryLabel: String? = null,
    val secondaryLabel: String? = null,
    val titleRes: Int? = null,
    val messageRes: Int? = null,
    val closeLabelRes: Int? = null,
    val primaryLabelRes: Int? = null,
    val secondaryLabelRes: Int? = null,
    val closeAction: (() -> Unit)? = null,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
    val cancelAction: (() -> Unit)? = null,
    val isCancelable: Boolean = false,
) {
    // A literal text takes precedence; otherwise the string resource is resolved, if any.
    fun getTitle(context: Context): String? = title ?: titleRes?.let { context.getString(it) }

    fun getMessage(context: Context): String? = message ?: messageRes?.let { context.getString(it) }

    fun getCloseLabel(context: Context): String? = closeLabel ?: closeLabelRes?.let { context.getString(it) }

    fun getPrimaryLabel(context: Context): String? = primaryLabel ?: primaryLabelRes?.let { context.getString(it) }

    fun getSecondaryLabel(context: Context): String? = secondaryLabel ?: secondaryLabelRes?.let { context.getString(it) }
}
