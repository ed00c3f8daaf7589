/*
 * Lists the three values retry, force and cancel, with no attached data.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class ApiErrorAction {
    RETRY,
    FORCE,
    CANCEL,
}
