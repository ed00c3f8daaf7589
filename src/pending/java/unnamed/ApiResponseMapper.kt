/*
 * Wraps one untyped delegate object and casts it to a different type in each method, so which
 * methods work on an instance depends entirely on what was stored there. The view constructor
 * picks a controller by platform level, the capacity constructor backs a growable list filled by
 * add and spreadAll, and other instances hold an account or store API. The suspend loaders call
 * that API, cast the response data to a proto type, convert it into a model view, and usually pair
 * it with the response's new-chapter flag in a HeaderResponse. The remaining methods handle swipe
 * dismissal, child period preparation, class descriptor lookup and Optional wrapping, each against
 * its own delegate type.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import com.google.android.material.behavior.SwipeDismissBehavior
import jp.co.dorlatia.mechacomic.android.element.models.CouponItem
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.GiftListView
import jp.co.dorlatia.mechacomic.android.proto.PresentListView
import jp.co.dorlatia.mechacomic.android.proto.RankingBooksView
import jp.co.dorlatia.mechacomic.android.proto.RankingView
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaEpisodeToken
import java.util.Collections
import java.util.Optional

class ApiResponseMapper : nx8, a64, ay1, c5, z7 {
    /**
     * Public and mutable; every method casts it to the type it expects and throws if it holds
     * something else or is still null.
     */
    @JvmField
    var delegate: Any? = null

    constructor(view: View) {
        // On API 30 and above a tc9 is built and its b field pointed at the view; older levels get
        // an s9 instead.
        delegate = if (Build.VERSION.SDK_INT >= 30) {
            val controller = tc9(view)
            controller.b = view
            controller
        } else {
            s9(view)
        }
    }

    constructor(capacity: Int) {
        // The capacity only presizes the backing list; it starts empty.
        delegate = ArrayList<Any?>(capacity)
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Leaves delegate null, so no method works until a caller assigns it.
     */
    constructor()

    /**
     * Returns true only when behavior.v accepts the view; the view is then pushed one full width
     * sideways, made fully transparent and handed to behavior.b if that is set.
     */
    override fun a(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = delegate as SwipeDismissBehavior<View>
        if (behavior.v(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Example: direction 0 in a left-to-right layout gives plus width, while direction 0
            // under RTL or direction 1 under LTR gives minus width; any other direction value also
            // gives plus width.
            val direction = behavior.e
            // Slide the view out towards the side matching the swipe direction
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            behavior.b?.q(view)
            return true
        }
        return false
    }

    /**
     * Throws if value is not a Map.Entry or delegate is not an i46.
     */
    override fun apply(value: Any?): Any? {
        val entry = value as Map.Entry<*, *>
        val owner = delegate as i46
        return g46(entry, owner)
    }

    /**
     * The source argument is ignored; only the period held in delegate is passed on to its O.
     */
    override fun c(source: ox8) {
        val period = delegate as gh4
        period.O.c(period)
    }

    fun add(element: Any?) {
        @Suppress("UNCHECKED_CAST")
        (delegate as ArrayList<Any?>).add(element)
    }

    /**
     * Null is a no-op; arrays, collections, iterables and iterators are appended in their own
     * order, and any other type throws.
     */
    fun spreadAll(spread: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = delegate as ArrayList<Any?>
        if (spread == null) {
            return
        }

        when (spread) {
            is Array<*> -> {
                // An empty array is skipped; otherwise capacity grows once before the bulk copy.
                if (spread.isNotEmpty()) {
                    list.ensureCapacity(list.size + spread.size)
                    Collections.addAll(list, *spread)
                }
            }

            is Collection<*> -> {
                // This branch must precede the Iterable one, since every Collection is also
                // Iterable and would otherwise be copied item by item.
                list.addAll(spread)
            }

            is Iterable<*> -> {
                spread.forEach { item ->
                    list.add(item)
                }
            }

            is Iterator<*> -> {
                while (spread.hasNext()) {
                    list.add(spread.next())
                }
            }

            else -> {
                // A Map also lands here, as it is neither a Collection nor an Iterable.
                throw UnsupportedOperationException("Don't know how to spread " + spread.javaClass.toString())
            }
        }
    }

    /**
     * Throws if the response data is not a proto GiftListView; the new-chapter flag is copied
     * through unchanged.
     */
    suspend fun loadGiftList(): HeaderResponse<jp.co.dorlatia.mechacomic.android.element.models.GiftListView> {
        val response = (delegate as AccountApi).getGiftList()
        val hasNewChapter = response.hasNewChapter
        val data = response.data as GiftListView
        val view = jp.co.dorlatia.mechacomic.android.element.models.GiftListView(
            GiftMapper.toModels(data.receivable_gifts),
            GiftMapper.toModels(data.usable_gifts),
            data.about_page_text,
            data.about_page_destination_url
        )
        return HeaderResponse(hasNewChapter, view)
    }

    /**
     * Unlike the other loaders this drops the new-chapter flag and returns the bare view;
     * totalCount is forwarded to getPresentList as is.
     */
    suspend fun loadPresentList(totalCount: Int): jp.co.dorlatia.mechacomic.android.element.models.PresentListView {
        val data = (delegate as StoreApi).getPresentList(totalCount).data as PresentListView
        // A coupon item whose coupon is null is mapped from a default proto Coupon instead of
        // failing.
        return jp.co.dorlatia.mechacomic.android.element.models.PresentListView(
            data.receivable_gifts.map { GiftMapper.toModel(it) },
            data.usable_gifts.map { GiftMapper.toModel(it) },
            data.gift_count,
            data.about_gift_page_destination_url,
            data.usable_coupons.map { CouponMapper.toModel(it) },
            data.usable_coupon_items.map { v ->
                CouponItem(
                    CouponMapper.toModel(v.coupon ?: jp.co.dorlatia.mechacomic.android.proto.Coupon()),
                    v.is_detail_accessible
                )
            },
            data.coupon_count,
            data.about_coupon_page_destination_url,
            data.coupon_total_page_count
        )
    }

    suspend fun loadRanking(): HeaderResponse<jp.co.dorlatia.mechacomic.android.element.models.RankingView> {
        val response = (delegate as StoreApi).getRanking()
        val hasNewChapter = response.hasNewChapter
        val data = response.data as RankingView
        val view = jp.co.dorlatia.mechacomic.android.element.models.RankingView(
            data.tabs.map { tab ->
                TabMapper.toModel(tab)
            }
        )
        return HeaderResponse(hasNewChapter, view)
    }

    /**
     * All three arguments go straight to getRankingBooks without checks.
     */
    suspend fun loadRankingBooks(
        locale: Int,
        absolutePosition: Int,
        limit: Int
    ): HeaderResponse<jp.co.dorlatia.mechacomic.android.element.models.RankingBooksView> {
        val response = (delegate as StoreApi).getRankingBooks(locale, absolutePosition, limit)
        val hasNewChapter = response.hasNewChapter
        val data = response.data as RankingBooksView
        val view = jp.co.dorlatia.mechacomic.android.element.models.RankingBooksView(BookMapper.toModels(data.books))
        return HeaderResponse(hasNewChapter, view)
    }

    suspend fun loadShortDramaEpisodeToken(count: Int): HeaderResponse<jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken> {
        val response = (delegate as AccountApi).getShortDramaEpisodeToken(count)
        val hasNewChapter = response.hasNewChapter
        val data = response.data as ShortDramaEpisodeToken
        val token = jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken(
            data.bc_video_id,
            data.token
        )
        return HeaderResponse(hasNewChapter, token)
    }

    /**
     * Each of these loaders passes its own ProtoDataMapper argument, and the result is whatever
     * toHeaderResponse builds, typed only as Any?.
     */
    suspend fun loadPageData(): Any? {
        return ProtoResponses.toHeaderResponse((delegate as AccountApi).getPageData(), ProtoDataMapper(2))
    }

    suspend fun loadItemData(count: Int): Any? {
        return ProtoResponses.toHeaderResponse((delegate as AccountApi).getItemData(count), ProtoDataMapper(3))
    }

    suspend fun loadStoreData(): Any? {
        return ProtoResponses.toHeaderResponse((delegate as StoreApi).getStoreData(), ProtoDataMapper(6))
    }

    /**
     * Delegate must itself be an ApiResponseMapper wrapping an AccountApi; only the data part is
     * returned and the new-chapter flag is lost.
     */
    suspend fun loadPageDataContent(): Any? {
        val response = (delegate as ApiResponseMapper).loadPageData()
        return (response as HeaderResponse<*>).data
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * P counts children still outstanding; each call decrements it and only the call that brings
     * it to zero goes on to combine their groups.
     */
    fun onPeriodPrepared() {
        val period = delegate as gh4
        // Wait until every child period has reported
        if (--period.P > 0) {
            return
        }
        // The first pass sums group counts to size the array exactly and the second fills it in
        // child order; children with 2 and 3 groups give 5 slots, filled 0 to 1 then 2 to 4.
        var total = 0
        for (child in period.R) {
            child.b()
            total += child.g0.a
        }
        val groups = arrayOfNulls<t2a>(total)
        var index = 0
        for (child in period.R) {
            child.b()
            val count = child.g0.a
            var j = 0
            while (j < count) {
                child.b()
                groups[index] = child.g0.a(j)
                j++
                index++
            }
        }
        // Q is assigned before O is notified, so the listener sees the combined groups.
        period.Q = u2a(*groups)
        period.O.b(period)
    }

    /**
     * Nested classes are found by first resolving their outer class recursively; top-level ones go
     * through the kk5 delegate by name. Null is returned when the outer class cannot be resolved,
     * the classifier is not a pn6, the name is null or no fragment matches.
     */
    fun findClassDescriptor(reflectClass: xa8): pn6? {
        val fqName = reflectClass.c()
        val declaringClass = reflectClass.a.declaringClass
        val outerClass = if (declaringClass != null) xa8(declaringClass) else null
        if (outerClass != null) {
            // Nested class: look it up in the scope of its resolved outer class
            val scope = findClassDescriptor(outerClass)?.l0()
            val classifier = scope?.e(reflectClass.e(), m17.FROM_JAVA_LOADER)
            if (classifier is pn6) {
                return classifier
            }
        } else if (fqName != null) {
            val fragment = ig1.v0(pib.P((delegate as kk5).c(fqName.b()))) as jk5?
            if (fragment != null) {
                return fragment.I.d.v(reflectClass.e(), reflectClass)
            }
        }
        return null
    }

    /**
     * A null result from the inner delegate becomes an empty Optional.
     */
    override fun r(value: Any?): Any? {
        return Optional.ofNullable((delegate as ay1).r(value as zh8?))
    }

    companion object {
        @JvmStatic
        fun requestAt(mapper: ApiResponseMapper, index: Int): bm5 {
            val state = mapper.delegate as ym5
            // Read the current state value without registering a snapshot read
            val snapshot = q66.i()
            val observer = snapshot?.e()
            val previous = q66.r(snapshot)
            val value = try {
                state.f.value as um5
            } finally {
                q66.G(snapshot, previous, observer)
            }
            // The request is built from the given index, value.j, state.d and an sj5 holding the
            // index and the read value.
            return state.p.a(index, value.j, state.d, sj5(index, value))
        }
    }
}
