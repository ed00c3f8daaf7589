/*
 * Sort direction whose num code is 0 for ascending and 1 for descending.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class SortOrder(val num: Int) {
    ASC(0),
    DESC(1);
}
