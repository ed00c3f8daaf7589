/*
 * Pull-to-refresh container that lets the refresh gesture through only when the finger moves more
 * vertically than horizontally. The fields hold each gesture's down point. Every move re-judges
 * the direction, and the overridden request method turns any child request into a disallow unless
 * the current move is vertical.
 */
package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * SwipeRefreshLayout that only intercepts vertical swipe gestures.
 */
open class VerticalSwipeRefreshLayout(
  context: Context,
  attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

  private var downX: Float? = null
  private var downY: Float? = null
  private var verticalSwipe = false

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_MOVE -> {
        val dX = downX?.let { abs(event.x - it) } ?: 0f
        val dY = downY?.let { abs(event.y - it) } ?: 0f
        // Example: a down at (100, 100) and a move to (130, 110) give dX 30 and dY 10, so the
        // swipe counts as horizontal; a tie also counts as horizontal.
        verticalSwipe = dY > dX
        if (!verticalSwipe) {
          super.requestDisallowInterceptTouchEvent(true)
        }
      }
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        verticalSwipe = false
        requestDisallowInterceptTouchEvent(false)
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        downX = null
        downY = null
        verticalSwipe = false
      }
    }
    return super.dispatchTouchEvent(event)
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    super.requestDisallowInterceptTouchEvent(disallowIntercept || !verticalSwipe)
  }
}
