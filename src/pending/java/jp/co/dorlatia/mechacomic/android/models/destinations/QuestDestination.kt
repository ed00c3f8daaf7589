/*
 * Groups the places a quest can send the user into one sealed, parcelable hierarchy. Plain objects
 * stand for fixed screens and for no destination, and data classes carry a path for internal links
 * and popup web views.
 */
package jp.co.dorlatia.mechacomic.android.models.destinations

import kotlinx.parcelize.Parcelize

sealed interface QuestDestination : AppDestination {
    @Parcelize
    data object NoDestination : QuestDestination

    @Parcelize
    data object ToFreeSerial : QuestDestination

    @Parcelize
    data object ToHome : QuestDestination

    @Parcelize
    data object ToRanking : QuestDestination

    @Parcelize
    data class ToInternalLink(val path: String) : QuestDestination

    @Parcelize
    data class ToPopupWebView(val path: String) : QuestDestination
}
