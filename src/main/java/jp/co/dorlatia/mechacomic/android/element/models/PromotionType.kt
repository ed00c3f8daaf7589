/*
 * Promotion kinds; Promotion parcels these by name, so names matter.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class PromotionType {
    POINT_BACK_CAMPAIGN,
    COUPON
}
