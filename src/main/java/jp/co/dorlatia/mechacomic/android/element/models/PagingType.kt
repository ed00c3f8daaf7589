/*
 * Lists seven paging modes, from NONE through combinations to ALL.
 */
package jp.co.dorlatia.mechacomic.android.element.models

public enum class PagingType {
  NONE, SCROLL, TAP, TAP_SCROLL, SCROLL_SWIPE, TAP_SWIPE, ALL
}
