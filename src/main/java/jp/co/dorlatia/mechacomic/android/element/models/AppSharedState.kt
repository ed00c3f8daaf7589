/*
 * A closed set of app-wide states: bare notices are data objects, and the rest are data classes
 * carrying ids, an error type or a link, so a when over them can be exhaustive.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.net.Uri

/**
 * アプリ全体で共有する状態。
 */
sealed interface AppSharedState {
    data object NoticeLoggedInAccount : AppSharedState
    data object NoticeLinkedAccount : AppSharedState
    /**
     * freeBookType is optional and is null when omitted.
     */
    data class NavigateToFreeBooks(
        val freeBookType: FreeBookType? = null,
    ) : AppSharedState

    data class PurchaseError(
        val apiErrorType: ApiErrorType,
        val chapterIds: List<Int>,
    ) : AppSharedState

    /**
     * volumeIds and prices are kept as separate lists, and displayedPoint is -1 unless given.
     */
    data class VolumePurchaseError(
        val apiErrorType: ApiErrorType,
        val volumeIds: List<Int>,
        val prices: List<Int>,
        val displayedPoint: Int = -1
    ) : AppSharedState

    data class ReportedReview(val reviewId: Long) : AppSharedState
    data class ReportedComment(val commentId: Long) : AppSharedState
    data class ReportedReviewer(val reviewerId: Long) : AppSharedState
    data class ShareLink(val link: Uri) : AppSharedState
}
