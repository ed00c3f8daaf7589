/*
 * Lists reasons for a report, each with its own numeric code.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class ReportReason(val num: Int) {
    REASON_OFF_TOPIC(0),
    REASON_UNRELATED(1),
    REASON_SECRET(2),
    REASON_SPAM(3),
    REASON_ABUSIVE(4),
    /**
     * Here num differs from the ordinal, which is 5.
     */
    REASON_OTHER(99)
}
