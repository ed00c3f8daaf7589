package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

class RectifyTouchRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {
    private var lastTouchX: Float? = null
    private var lastTouchY: Float? = null

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y
                // 横スクロールの移動量に応じて、親ビューの処理を呼び出すか判断を行う
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = lastTouchX?.run { e.x - this }?.absoluteValue ?: 0F
                val dy = lastTouchY?.run { e.y - this }?.absoluteValue ?: 0F
                // The distance is measured from the down point, not the previous move. With dx=12
                // and dy=30 this list keeps the gesture. With dx=30 and dy=10 the parent may take
                // it.
                parent.requestDisallowInterceptTouchEvent(dx < dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When the coordinates are null, a move without a down gives dx = dy = 0. Then 0 <
                // 0 is false, so the parent is not blocked.
                lastTouchX = null
                lastTouchY = null
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
