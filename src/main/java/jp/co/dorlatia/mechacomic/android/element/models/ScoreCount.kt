/*
 * Pairs an integer score with an integer count as a plain value.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class ScoreCount(
    val score: Int,
    val count: Int
)
