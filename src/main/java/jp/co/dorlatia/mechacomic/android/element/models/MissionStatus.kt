/*
 * Lists mission states, each paired with a fixed integer code in num.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class MissionStatus(
    val num: Int,
) {
    PROGRESS(0),
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("未受取状態は存在させない")
    ACCEPTABLE(1),
    CLEARED(2),
    UNNOTIFIED(3),
}
