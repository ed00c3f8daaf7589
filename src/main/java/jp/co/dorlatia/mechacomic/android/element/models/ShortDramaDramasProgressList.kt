/*
 * Wraps the per-drama progress records in a single list.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ShortDramaDramasProgressList(
    val dramas: List<ShortDramaDramasProgress>,
)
