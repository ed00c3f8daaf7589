/*
 * Groups a store history view's optional banner, billing items and caption text.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class StoreHistoryView(
    val banner: Banner?,
    val billingItems: List<BillingItem>,
    val caption: String
)
