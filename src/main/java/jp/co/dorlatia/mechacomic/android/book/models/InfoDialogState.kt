package jp.co.dorlatia.mechacomic.android.book.models

/**
 * The information dialog the book page shows over itself: none, the gift ticket's, or the
 * charge's (how free chapters recover).
 */
enum class InfoDialogState {
    NONE,
    GIFT_INFO,
    CHARGE_INFO,
}
