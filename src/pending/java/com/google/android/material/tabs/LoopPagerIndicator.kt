/*
 * A TabLayout that, paired with a LoopPagerAdapter, shows one tab per adapter item and uses a
 * modulo to map every pager position back onto that fixed set of tabs, so positions past the item
 * count still highlight the matching tab. It is declared in TabLayout's own package so it can
 * override members that are visible only within that package.
 */
package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import pager.LoopPagerAdapter

public class LoopPagerIndicator(
    context: Context,
    attrs: AttributeSet?,
) : TabLayout(context, attrs) {
    /**
     * Set only through setPagerAdapter. For any other adapter type it is null, and the overrides
     * then pass positions through unchanged.
     */
    internal var loopAdapter: LoopPagerAdapter? = null

    override fun getTabAt(position: Int): TabLayout.Tab? {
        return super.getTabAt(
            loopAdapter?.let {
                // With 3 items, pager position 7 maps to tab 7 % 3 = 1.
                position % it.items.size
            } ?: position,
        )
    }

    override fun populateFromPagerAdapter() {
        loopAdapter?.let { adapter ->
            removeAllTabs()
            val adapterCount = adapter.items.size
            repeat(adapterCount) {
                newTab().apply {
                    text = null
                    addTab(this, false)
                }
            }

            val viewPager = this.viewPager
            if (viewPager != null && adapterCount > 0) {
                val loopIndex = viewPager.currentItem % adapterCount
                if (loopIndex != selectedTabPosition && loopIndex < tabCount) {
                    selectTab(getTabAt(loopIndex), true)
                }
            }
        } ?: run {
            super.populateFromPagerAdapter()
        }
    }

    override fun setPagerAdapter(adapter: PagerAdapter?, addObserver: Boolean) {
        // This is assigned before the super call because that call can repopulate the tabs, and
        // populateFromPagerAdapter needs loopAdapter already set.
        this.loopAdapter = adapter as? LoopPagerAdapter
        super.setPagerAdapter(adapter, addObserver)
    }

    override fun setScrollPosition(
        position: Int,
        positionOffset: Float,
        updateSelectedText: Boolean,
        updateIndicatorPosition: Boolean,
        updateSelectedTab: Boolean,
    ) {
        super.setScrollPosition(
            loopAdapter?.let {
                position % it.items.size
            } ?: position,
            positionOffset,
            true,
            updateIndicatorPosition,
            updateSelectedTab,
        )
    }
}
