/*
 * Tab kinds, each paired with an integer num.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class TabType(val num: Int) {
    NONE(0), GENRE(1), TAG(2)
}
