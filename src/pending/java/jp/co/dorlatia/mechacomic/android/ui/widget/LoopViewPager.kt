/*
 * Advances pages automatically, but only while the lifecycle owner is resumed and the view is
 * attached to a window. The lifecycle callbacks record the resumed flag and the window callbacks
 * check it, so whichever condition is met last starts the timer. Either pause or detach stops it.
 * Resume and pause only arrive if the caller registers this view as a lifecycle observer.
 */
package jp.co.dorlatia.mechacomic.android.ui.widget

import adapter.LoopPagerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.LoopPagerIndicator
import java.util.Timer
import loop.AutoScrollTask
import loop.PageChangeHandler
import pager.PageChangeListener

class LoopViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs), DefaultLifecycleObserver {

    companion object {
        private const val INITIAL_INDEX: Int = 0
        /**
         * Serves as both the delay and the period: the first scroll comes 7000 ms after start,
         * then every 7000 ms.
         */
        private const val AUTO_SCROLL_INTERVAL = 7000L

        @JvmStatic
        fun setAdapterWithIndicator(
            viewPager: LoopViewPager,
            adapter: LoopPagerAdapter,
            indicator: LoopPagerIndicator?
        ) {
            viewPager.adapter = adapter
            indicator?.setupWithViewPager(viewPager)
        }
    }

    private var resumed: Boolean = false
    private val pageChangeListener = PageChangeListener(this)
    private var autoScrollTimer: Timer? = null

    private fun startAutoScroll() {
        // Guards against a second timer when both resume and attach call this.
        if (autoScrollTimer != null) {
            return
        }
        // A daemon timer runs AutoScrollTask on its own background thread, not the main thread.
        autoScrollTimer = Timer(true)
        autoScrollTimer!!.schedule(
            AutoScrollTask(this),
            AUTO_SCROLL_INTERVAL,
            AUTO_SCROLL_INTERVAL
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        if (isAttachedToWindow) startAutoScroll()
    }

    override fun onPause(owner: LifecycleOwner) {
        autoScrollTimer?.cancel()
        // A cancelled Timer cannot be scheduled again, so it is dropped and startAutoScroll builds
        // a new one.
        autoScrollTimer = null
        resumed = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumed) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching leaves resumed unchanged, so reattaching while still resumed restarts
        // scrolling.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }

    init {
        addOnPageChangeListener(PageChangeHandler(this))
    }
}
