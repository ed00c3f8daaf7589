/*
 * WebView for use inside a scrolling or pull-to-refresh parent: each touch starts by asking the
 * parent not to intercept, and once scrolling reaches a content edge it hands interception back,
 * so the parent can take over only from an edge.
 */
package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * WebView that supports NestedScrolling.
 */
class NestedWebView(
  context: Context,
  attrs: AttributeSet?
) : WebView(context, attrs, 0) {

  init {
    isFocusable = true
    isFocusableInTouchMode = true
    isNestedScrollingEnabled = true
    isLongClickable = true
    // Returning true consumes every long press, so the WebView's own long-press handling never
    // runs.
    setOnLongClickListener { true }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    invalidate()
  }

  override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
    if (clampedX || clampedY) {
      parent.requestDisallowInterceptTouchEvent(false)
    }
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_DOWN) {
      parent.requestDisallowInterceptTouchEvent(true)
    }
    return super.onTouchEvent(event)
  }
}
