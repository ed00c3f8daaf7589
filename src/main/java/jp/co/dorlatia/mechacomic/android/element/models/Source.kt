/*
 * Source choice, standard or daily trending, each paired with a numeric code.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class Source(val num: Int) {
    STANDARD(0),
    DAILY_TRENDING(1);
}
