/*
 * Two charge categories; FreeSerialContext parcels them by name, so a renamed constant fails
 * valueOf on older parcels.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * フリーコンテンツのチャージカテゴリ
 */
enum class FreeSerialContextChargeCategory {
    STANDARD, // フリー連載
    SHORT     // フリー連載(短期集中)
}
