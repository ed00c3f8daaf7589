/*
 * Holds a message dialog's title, text, button labels and callbacks. Each text can be given as a
 * literal or as a string resource ID. The getters turn either form into a String using a Context.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.content.Context
import androidx.annotation.StringRes

/**
 * Every field defaults to null, so callers set only what a dialog needs. Nothing here checks that
 * a label comes with a matching action.
 */
data class MessageActions(
    val title: String? = null,
    val message: String? = null,
    val closeLabel: String? = null,
    val primaryLabel: String? = null,
    val secondaryLabel: String? = null,
    @StringRes
    val titleRes: Int? = null,
    @StringRes
    val messageRes: Int? = null,
    @StringRes
    val closeLabelRes: Int? = null,
    @StringRes
    val primaryLabelRes: Int? = null,
    @StringRes
    val secondaryLabelRes: Int? = null,
    val closeAction: (() -> Unit)? = null,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
) {
    // Each text falls back to its string resource when no literal text is set.

    fun getTitle(context: Context): String? {
        // A literal title wins even when titleRes is also set. When both are null the result is
        // null and no resource lookup happens.
        return this.title ?: titleRes?.let { context.getString(it) }
    }

    fun getMessage(context: Context): String? {
        return this.message ?: messageRes?.let { context.getString(it) }
    }

    fun getCloseLabel(context: Context): String? {
        return this.closeLabel ?: closeLabelRes?.let { context.getString(it) }
    }

    fun getPrimaryLabel(context: Context): String? {
        return this.primaryLabel ?: primaryLabelRes?.let { context.getString(it) }
    }

    fun getSecondaryLabel(context: Context): String? {
        return this.secondaryLabel ?: secondaryLabelRes?.let { context.getString(it) }
    }
}
