/*
 * Maps an int code to a category, and codes that match nothing, such as 7, fall back to INIT.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class HomeCategoryField(val num: Int) {
    ALL(0),
    MAN(1),
    LADY(2),
    INIT(-1)
    ;

    companion object {
        fun of(num: Int): HomeCategoryField = values().firstOrNull { it.num == num } ?: INIT
    }
}
