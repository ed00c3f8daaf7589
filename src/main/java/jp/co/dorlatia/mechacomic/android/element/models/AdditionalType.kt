/*
 * Names two kinds of addition, each with a lowercase string name.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class AdditionalType(val typeName: String) {
    CHAPTER("chapter"),
    VOLUME("volume");
}
