/*
 * Tab contract exposing a numeric unique id and a name.
 */
package jp.co.dorlatia.mechacomic.android.element.models

interface LoopTab {
    val uniqueId: Long
    val name: String
}
