/*
 * Reduces each banner case to one Int id or one String address; cases holding neither give null.
 */
@file:JvmName("BannerDestinationKt")

package jp.co.dorlatia.mechacomic.android.element.models.destinations

/**
 * Pickup and special ids also come back here.
 */
val BannerDestination.bookId: Int?
    get() = when(this){
        is BannerDestination.ToBook -> bookId
        is BannerDestination.ToPickup -> pickupId
        is BannerDestination.ToFeature -> specialId
        else -> null
    }

/**
 * ToInternalLink gives its path here.
 */
val BannerDestination.url: String? get() = when(this) {
    is BannerDestination.ToInternalLink -> path
    is BannerDestination.ToExternalLink -> url
    is BannerDestination.ToSkyflag -> skyflagUrl
    is BannerDestination.ToAppDriver -> driverUrl
    else -> null
}
