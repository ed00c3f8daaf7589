/*
 * Models each target a banner can lead to as its own parcelized case, holding only the id, path,
 * URL or episode that target needs; BannerDestinationKt reads these back.
 */
package jp.co.dorlatia.mechacomic.android.element.models.destinations

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode
import kotlinx.parcelize.Parcelize

/**
 * Being sealed under AppDestination, exhaustive when expressions over these cases must change
 * whenever a case is added.
 */
sealed interface BannerDestination : AppDestination {
    @Parcelize
    data object NoLink : BannerDestination

    @Parcelize
    data class ToBook(val bookId: Int) : BannerDestination

    @Parcelize
    data class ToPickup(val pickupId: Int) : BannerDestination

    @Parcelize
    data class ToInternalLink(val path: String) : BannerDestination

    /**
     * The bookId extension still returns specialId for this case.
     */
    @Deprecated("今はFeatureに繋ぐ方法はないので使わない")
    @Parcelize
    data class ToFeature(val specialId: Int) : BannerDestination

    @Parcelize
    data class ToExternalLink(val url: String) : BannerDestination

    @Parcelize
    data class ToSkyflag(val skyflagUrl: String) : BannerDestination

    @Parcelize
    data class ToAppDriver(val driverUrl: String) : BannerDestination

    @Deprecated("今はTopJoyに繋ぐ方法はないので使わない")
    @Parcelize
    data object ToTopJoy : BannerDestination

    @Parcelize
    data object ToShortDramaHome : BannerDestination

    /**
     * The episode is nullable, so this case can exist with no episode attached.
     */
    @Parcelize
    data class ToShortDramaEpisode(val shortDramaEpisode: ShortDramaEpisode?) : BannerDestination

}
