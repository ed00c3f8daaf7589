/*
 * Free-book categories, each carrying a fixed integer code num from 0 to 2.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class FreeBookType(val num: Int) {
    SERIAL(0),
    DISCOUNT(1),
    VOLUME(2),
}
