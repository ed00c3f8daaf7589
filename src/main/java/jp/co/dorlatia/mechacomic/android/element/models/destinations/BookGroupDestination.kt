package jp.co.dorlatia.mechacomic.android.element.models.destinations

import jp.co.dorlatia.mechacomic.android.element.models.Tag
import kotlinx.parcelize.Parcelize

/**
 * Where a book group's more button leads.
 */
sealed interface BookGroupDestination : AppDestination {
    @Parcelize
    data object ToReadBooks : BookGroupDestination

    @Parcelize
    data object ToBrowsedBooks : BookGroupDestination

    @Parcelize
    data object ToFreeBooks : BookGroupDestination

    @Parcelize
    data object ToNewBooks : BookGroupDestination

    @Parcelize
    data object ToUpdatedBooks : BookGroupDestination

    @Parcelize
    data class ToTaggedBooks(val tag: Tag) : BookGroupDestination

    @Parcelize
    data class ToKeywordBooks(val keyword: String) : BookGroupDestination

    @Parcelize
    data class ToInternalLink(val path: String) : BookGroupDestination

    @Parcelize
    data object MyAdditionalBooks : BookGroupDestination

    @Parcelize
    data class PickupBooks(val pickupId: Int) : BookGroupDestination

    @Parcelize
    data object MyAdditionalVolumes : BookGroupDestination

    @Parcelize
    data object NoDestination : BookGroupDestination
}
