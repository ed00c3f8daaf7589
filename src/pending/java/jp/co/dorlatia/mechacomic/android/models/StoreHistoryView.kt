/*
 * Groups an optional banner with a list of billing items and a caption string.
 */
package jp.co.dorlatia.mechacomic.android.models

data class StoreHistoryView(
    val banner: Banner?,
    val billingItems: List<BillingItem>,
    val caption: String
)
