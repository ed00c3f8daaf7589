/*
 * Closed, parcelable set of a chapter's access states, so `when` expressions over it can be
 * exhaustive and values can pass through Android bundles.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ChapterFreeStatus : Parcelable {
    @Parcelize
    data object CanRentalStatus : ChapterFreeStatus

    /**
     * This is the only state that carries data; its rental period is a plain string that nothing
     * here parses.
     */
    @Parcelize
    data class RentingStatus(val rentalPeriod: String) : ChapterFreeStatus

    @Parcelize
    data object PurchasedStatus : ChapterFreeStatus

    @Parcelize
    data object NotOwnedStatus : ChapterFreeStatus

    @Parcelize
    data object FreeStatus : ChapterFreeStatus

    @Parcelize
    data object OffSaleStatus : ChapterFreeStatus
}
