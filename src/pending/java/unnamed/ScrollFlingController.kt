/*
 * Holds the state for several separate jobs in one class, and each constructor fills the shared
 * untyped fields with different objects. Each method casts those fields back to what its matching
 * constructor stored, so a method only works on an instance built by that constructor. The
 * kt8/og6/ml1/nl2 constructor drives wheel scrolling: handleScroll packs an event into an x/y
 * delta and sends it to the channel in mSource; dispatchWheelScroll drains and merges that
 * channel, runs the scroll through runScroll while mScrolling is true, and finishes with a fling
 * built from the velocity recorded by trackVelocity. The other constructors serve tab population,
 * asset stream opening and posting results on an executor, and a key lookup table that falls back
 * to a parent.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScrollFlingController {
    /**
     * Set only while runScroll is running; handleScroll returns it when the event cannot scroll in
     * its direction.
     */
    @JvmField var mScrolling: Boolean = false
    @JvmField val mHost: Any?
    @JvmField val mConfig: Any?
    @JvmField val mTarget: Any?
    @JvmField var mParent: Any? = null
    @JvmField var mSource: Any? = null
    @JvmField var mTabList: Any? = null
    @JvmField var mTracker: Any? = null

    /**
     * Builds a lookup node whose own map shadows the parent's; get falls back to parent when a key
     * is missing here.
     */
    constructor(
        host: av6,
        resolver: rn6,
        context: gma,
        flag: Boolean,
        parent: ScrollFlingController?,
        items: List<*>
    ) {
        mHost = host
        mConfig = resolver
        mTarget = context
        mScrolling = flag
        mParent = parent
        mSource = items
        mTabList = LinkedHashMap<Any?, Any?>()
        mTracker = em6.a()
    }

    constructor(
        host: av6,
        resolver: rn6,
        context: gma,
        flag: Boolean,
        items: List<*> = emptyList<Any?>()
    ) : this(host, resolver, context, flag, null, items)

    /**
     * Scroll constructor: mSource becomes the delta channel from jlb.f(Integer.MAX_VALUE, 6,
     * null), and mTracker becomes the cp3 that trackVelocity reads as two per-axis trackers.
     */
    constructor(
        logic: kt8,
        config: og6,
        callback: ml1,
        owner: nl2
    ) {
        mHost = logic
        mConfig = config
        mTarget = callback
        mParent = owner
        mSource = jlb.f(Integer.MAX_VALUE, 6, null)
        mTracker = cp3(22)
    }

    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        titles: TabTitleProvider
    ) {
        mHost = tabLayout
        mConfig = viewPager
        mTarget = titles
    }

    /**
     * Asset constructor: the manager argument is not stored, so openAssetStream takes it again as
     * a parameter.
     */
    constructor(
        manager: AssetManager,
        executor: Executor,
        diagnostics: fu7,
        apkName: String,
        profile: File
    ) {
        mScrolling = false
        mHost = executor
        mConfig = diagnostics
        mTabList = apkName
        mSource = profile
        val sdkVersion = Build.VERSION.SDK_INT
        // API 31 and above picks vz.i, API 28 to 30 picks vz.j, and anything older leaves mTarget
        // null.
        mTarget = if (sdkVersion >= 31) {
            vz.i
        } else {
            when (sdkVersion) {
                28, 29, 30 -> vz.j
                else -> null
            }
        }
    }

    fun scrollBy(scrollScope: it8, delta: Float): Float {
        val logic = mHost as kt8
        // The delta is converted through logic.d and logic.h before it is applied, and the result
        // goes back through logic.e and logic.g, so the returned value is in the same units as
        // delta.
        val offset = logic.h(logic.d(delta))
        val other = scrollScope.a
        return logic.g(logic.e(other.c(other.k, offset, 1)))
    }

    /**
     * Returns the value stored for index in the nearest node up the parent chain that has it, or
     * null if no node has it.
     */
    operator fun get(index: Int): Int? {
        val tab = (mTabList as LinkedHashMap<*, *>)[index] as Int?
        if (tab == null) {
            val parent = mParent as ScrollFlingController?
            return if (parent != null) {
                parent[index]
            } else {
                null
            }
        }
        return tab
    }

    fun handleScroll(event: dn7): Boolean {
        val configuration = (mConfig as og6).b as ViewConfiguration
        val verticalFactor = -configuration.scaledVerticalScrollFactor
        val horizontalFactor = -configuration.scaledHorizontalScrollFactor

        val changes = event.a
        // Folds every change's j value into one packed Long with u57.e.
        var total = u57(0L)
        val size = changes.size
        for (index in 0 until size) {
            total = u57(u57.e(total.a, (changes[index] as kn7).j))
        }
        val packed = total.a

        // The packed Long holds the x float's bits in its upper 32 bits and the y float's bits in
        // its lower 32 bits; each axis is negated and scaled by the view's scroll factor, then
        // repacked the same way.
        val horizontalScroll = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val verticalScroll = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        val delta = (horizontalScroll.toRawBits().toLong() shl 32) or (verticalScroll.toRawBits().toLong() and 0xffffffffL)

        val logic = mHost as kt8
        val amount = logic.i(logic.e(delta))
        var canScroll = false
        // A zero amount never counts as scrollable; a positive amount asks scrollable.d() and a
        // negative one asks scrollable.b().
        if (amount != 0.0f) {
            val scrollable = logic.a
            canScroll = if (amount > 0.0f) scrollable.d() else scrollable.b()
        }
        if (canScroll) {
            // Queue the delta for the running scroll; a failed send means it was not consumed
            return (mSource as ew0).p(so6(delta, (event.a.first() as kn7).b, false)) !is c71
        }
        return mScrolling
    }

    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, name: String): FileInputStream? {
        try {
            // AssetManager.openFd cannot open an asset stored compressed and throws
            // FileNotFoundException instead; that case is reported through fu7.j() and null is
            // returned.
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (mConfig as fu7).j()
            }
            return null
        }
    }

    fun populateTabs() {
        val pagerHost = mHost as TabLayout
        pagerHost.f()
        val subscribers = pagerHost.b
        val adapter = mParent as c98?
        if (adapter != null) {
            val count = adapter.a()
            for (i in 0 until count) {
                val tab = pagerHost.e()
                // Titles are read from TabPage.values() by position, so the adapter count must not
                // exceed the number of TabPage entries or the lookup throws.
                val pageTitle = (mTarget as TabTitleProvider).host.q(TabPage.values()[i].titleRes)

                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(pageTitle)) {
                    tab.e.contentDescription = pageTitle
                }

                tab.a = pageTitle

                val currentView = tab.e
                if (currentView != null) {
                    currentView.d()
                }

                // Each tab is appended at the end, so the renumbering loop below has no later tabs
                // to visit and pagerHost.a ends as -1.
                val insertIndex = subscribers.size
                if (tab.d !== pagerHost) {
                    throw IllegalArgumentException("Tab belongs to a different TabLayout.")
                }
                tab.b = insertIndex
                subscribers.add(insertIndex, tab)
                val tabCount = subscribers.size
                var selectedTabPos = -1
                for (j in insertIndex + 1 until tabCount) {
                    if ((subscribers[j] as bq9).b == pagerHost.a) {
                        selectedTabPos = j
                    }
                    (subscribers[j] as bq9).b = j
                }
                pagerHost.a = selectedTabPos

                // Make sure the newly added View is un-selected (as a baseline).
                val tabView = tab.e
                tabView.isSelected = false
                tabView.isActivated = false

                val mTabContainer: ViewGroup = pagerHost.d
                val tabPos = tab.b

                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT; when d0 is 1 and a0 is 0 each tab
                // instead gets zero width and weight 1, so the tabs split the row equally.
                val lp = LinearLayout.LayoutParams(-2, -1)
                if (pagerHost.d0 == 1 && pagerHost.a0 == 0) {
                    lp.width = 0
                    lp.weight = 1.0f
                } else {
                    lp.width = -2
                    lp.weight = 0.0f
                }
                mTabContainer.addView(tabView, tabPos, lp)
            }
            if (count > 0) {
                val lastIndex = pagerHost.tabCount - 1
                // Clamps the pager's page to the last tab: with the pager on item 5 and 3 tabs,
                // newPos is 2, and a tab is selected only when that position differs from the
                // current one.
                val newPos = Math.min((mConfig as ViewPager2).currentItem, lastIndex)
                if (newPos != pagerHost.selectedTabPosition) {
                    pagerHost.g(if (newPos >= 0 && newPos < pagerHost.tabCount) subscribers[newPos] as bq9 else null, true)
                }
            }
        }
    }

    /**
     * Runs on the executor stored by the asset constructor, so the result is delivered off the
     * calling thread.
     */
    fun postResult(code: Int, data: Serializable?) {
        (mHost as Executor).execute(wk1(this, code, data, 2))
    }

    /**
     * Splits the packed offset into its x and y halves and records each with the event time, which
     * dispatchWheelScroll later reads back as a velocity.
     */
    fun trackVelocity(delta: so6) {
        val tracker = mTracker as cp3
        val time = delta.b
        val offset = delta.a
        (tracker.b as nla).a(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.c as nla).a(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    suspend fun runScroll(logic: kt8, block: uo6) {
        // mScrolling is true for exactly as long as the coroutine body runs, so handleScroll can
        // report events that arrive mid-scroll.
        mScrolling = true
        val body = o76(logic, block, null, 3)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val coroutine = bj3(cont.context, cont, 1)
            f66.p(coroutine, true, coroutine, body)
        }
        mScrolling = false
    }

    /**
     * Makes a child that copies this node's host, config, target, scrolling flag and source and
     * has this node as parent; each item's C becomes a key mapped to its d, and a later duplicate
     * key overwrites an earlier one.
     */
    fun withItems(items: List<*>): ScrollFlingController {
        val child = ScrollFlingController(
            mHost as av6,
            mConfig as rn6,
            mTarget as gma,
            mScrolling,
            this,
            mSource as List<*>
        )

        @Suppress("UNCHECKED_CAST")
        val entries = child.mTabList as LinkedHashMap<Any?, Any?>
        for (item in items) {
            val label = item as ky7
            entries[label.C] = label.d
        }

        return child
    }

    companion object {
        @JvmStatic
        suspend fun dispatchWheelScroll(
            controller: ScrollFlingController,
            logic: kt8,
            delta: so6,
            threshold: Float,
            speedLimit: Float
        ) {
            val pending = ha8()
            pending.a = delta
            controller.trackVelocity(delta)
            // Deltas queued before this call are folded into the current one, and each is tracked,
            // so one scroll covers the whole burst.
            val queued = mergePending(controller.mSource as ew0)
            if (queued != null) {
                controller.trackVelocity(queued)
                pending.a = (pending.a as so6).a(queued)
            }
            val remaining = ea8()
            remaining.a = logic.g(logic.e((pending.a as so6).a))
            // Nothing is scrolled when u76.g accepts the converted remaining delta.
            if (u76.g(remaining.a)) {
                return
            }
            val animation = ha8()
            animation.a = y96.a(0.0f, 0.0f, 30)
            controller.runScroll(logic, uo6(remaining, animation, pending, threshold, controller, speedLimit, logic, null))

            val tracker = controller.mTracker as cp3
            // Velocity is read from the two trackers with no upper bound; when both are zero it is
            // rebuilt from what is left.
            var velocity = f66.b((tracker.b as nla).b(Float.MAX_VALUE), (tracker.c as nla).b(Float.MAX_VALUE))
            if (velocity == 0L) {
                // No tracked velocity: derive one from the delta that is left
                val speed = Math.min(Math.abs(remaining.a) / 100.0f, speedLimit)
                val fling = logic.d(Math.signum(remaining.a)) * speed * 1000.0f
                velocity = if (fling == 0.0f) {
                    0L
                } else if (logic.d == w97.Horizontal) {
                    f66.b(fling, 0.0f)
                } else {
                    f66.b(0.0f, fling)
                }
            }
            val scrollable = (controller.mTarget as ml1).a as ct8
            // The fling runs in a coroutine launched from the scope taken from scrollable.i0.
            m66.u(scrollable.i0.c(), null, null, at8(scrollable, velocity, null, 1), 3)
        }

        @JvmStatic
        suspend fun awaitNext(
            controller: ScrollFlingController,
            pending: ha8,
            remaining: ea8,
            logic: kt8,
            animation: ha8,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            // Waits at most timeoutMillis for the next delta; a null result means none arrived and
            // the method returns false.
            val next = a36.z(timeoutMillis, wo6(controller, null, 0)) as so6?
            var hasRemaining = false
            if (next != null) {
                val consumed = (pending.a as so6).c
                val offset = next.a
                val time = next.b
                // The new delta replaces the pending one but keeps its c flag; remaining and the
                // animation start over from the new offset.
                pending.a = so6(offset, time, consumed)
                remaining.a = logic.i(logic.e(offset))
                animation.a = y96.a(0.0f, 0.0f, 30)
                controller.trackVelocity(next)
                hasRemaining = !u76.g(remaining.a)
            }
            return hasRemaining
        }

        // Merges every delta already waiting in the channel into one
        @JvmStatic
        fun mergePending(channel: ew0): so6? {
            val poll = tb3(17, channel)
            var merged: so6? = null
            // Folds the drained deltas left to right with so6.a, and returns null when the channel
            // held nothing.
            val iterator = c66.r(qx3(poll, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as so6
                if (merged != null) {
                    next = merged.a(next)
                }
                merged = next
            }
            return merged
        }
    }
}
