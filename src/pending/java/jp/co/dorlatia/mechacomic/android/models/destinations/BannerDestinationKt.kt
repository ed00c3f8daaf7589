/*
 * Adds lookups that pull a numeric id or a URL string out of a destination, returning null for
 * variants that carry neither.
 */
@file:JvmName("BannerDestinationKt")

package jp.co.dorlatia.mechacomic.android.models.destinations

/**
 * ToPickup(5) and ToBook(5) both yield 5; the variant kind is not returned.
 */
fun BannerDestination.getBookId(): Int? {
    return when (val destination = this) {
        is BannerDestination.ToBook -> destination.bookId
        is BannerDestination.ToPickup -> destination.pickupId
        is BannerDestination.ToFeature -> destination.specialId
        else -> null
    }
}

fun BannerDestination.getUrl(): String? {
    return when (this) {
        is BannerDestination.ToInternalLink -> this.path
        is BannerDestination.ToExternalLink -> this.url
        is BannerDestination.ToSkyflag -> this.skyflagUrl
        is BannerDestination.ToAppDriver -> this.driverUrl
        else -> null
    }
}
