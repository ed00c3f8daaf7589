/*
 * Pairs a layout with the drama summaries it presents.
 */
package jp.co.dorlatia.mechacomic.android.element.models

data class DramaSummariesSegment(val layout: Layout, val dramas: List<DramaSummary>)
