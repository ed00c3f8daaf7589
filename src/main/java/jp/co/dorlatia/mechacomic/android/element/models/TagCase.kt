/*
 * Four categories, TAG, GENRE, LABEL and SERIES, carrying no data.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class TagCase {
    TAG, GENRE, LABEL, SERIES
}
