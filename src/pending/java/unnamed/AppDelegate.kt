/*
 * AppDelegate keeps one untyped delegate object and implements several unrelated callback and
 * helper interfaces, each method casting that delegate to the one type it needs: a RecyclerView, a
 * ResponseContinuation, a MetadataHeader, a BottomNavigationView, a BaseActivity, a ProtoApiClient
 * and others. No state is shared between methods besides the delegate, so which constructor or
 * assignment set it decides which methods can run; calling any other method fails at the cast with
 * a ClassCastException. The RecyclerView helpers rewrite holder positions and flags for attached
 * children and cached views, then mark the view for relayout. The network callbacks resume a
 * suspended continuation with either the body or a Failure2 wrapper. The suspend fetchers each
 * call one API method and map the returned data into model objects.
 */
package unnamed

import android.app.Notification
import android.media.browse.MediaBrowser
import android.os.Handler
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.lang.reflect.Type
import java.util.Collections

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.PickupView
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel

import org.json.JSONException
import org.json.JSONObject

/**
 * The overrides onCleared, onFinished, onIgnored and onItemReselected have empty bodies, so those
 * events are accepted and dropped.
 */
class AppDelegate : ViewCommand, ResultCallback3, MenuModelCallback, MetadataArgumentVisitor, IndexedSource, NeighborFunction, CallbackMarker, DelegateMarker {

    @JvmField
    var delegate: Any? = null

    /**
     * The no-argument form starts with an ItemVector over an array of 16 null VectorElement slots.
     */
    constructor() {
        delegate = ItemVector(arrayOfNulls<VectorElement>(16))
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(notification: Notification) {
        delegate = notification
    }

    // Leaves the delegate unset.
    constructor(ignored: Int)

    /**
     * The error is always logged. It reaches the event dispatcher only when that dispatcher has a
     * Handler, and then as an AudioEventTask with code 1 posted to that handler's thread. With no
     * handler the error is only logged.
     */
    fun reportAudioSinkError(e: Exception) {
        LogUtil.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 1))
        }
    }

    /**
     * Only settings_version 3 selects IndexedFactory(24). Any other version, for example 2, logs
     * an error and falls back to ColorDefaults(4). getInt throws JSONException when the key is
     * absent or not a number, and the delegate is passed to parse as a ColorDefaults.
     */
    @Throws(JSONException::class)
    fun transformSettings(json: JSONObject): SettingsData {
        val version = json.getInt("settings_version")
        val transform: SettingsParser = when (version) {
            3 -> IndexedFactory(24)
            else -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.", null)
                ColorDefaults(4)
            }
        }
        return transform.parse(delegate as ColorDefaults, json)
    }

    override fun onCleared() {
    }

    /**
     * The class is loaded through the delegate ClassLoader with initialization off. A
     * ClassNotFoundException is swallowed, so both a missing class and a null result from
     * ClassReflection.reflect give null.
     */
    fun createMixedHolder(className: String): MixedHolder? {
        val loader = delegate as ClassLoader
        var child: Class<*>? = null
        try {
            child = Class.forName(className, false, loader)
        } catch (e: ClassNotFoundException) {
        }
        if (child != null) {
            val childInstance = ClassReflection.reflect(child)
            if (childInstance != null) {
                return MixedHolder(childInstance)
            }
        }
        return null
    }

    /**
     * "data" and "filePartClassNames" both get array visitor kind 0 and "strings" gets kind 1. Any
     * other name returns null, so that array argument is not visited.
     */
    override fun createVisitor(name: SymbolName): ArrayArgumentVisitor? {
        val string = name.asString()
        if ("data" == string || "filePartClassNames" == string) {
            return MetadataArrayVisitor(this, 0)
        }
        if ("strings" == string) {
            return MetadataArrayVisitor(this, 1)
        }
        return null
    }

    override fun createNestedVisitor(target: QualifiedClassName, name: SymbolName): MetadataArgumentVisitor? = null

    /**
     * The Throwable is wrapped in Failure2 so the suspended caller resumes with a failure rather
     * than a value.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        (delegate as ResponseContinuation).resumeWith(Failure2(e))
    }

    override fun onFinished(name: SymbolName, value: ClassLiteral) {
    }

    override fun onIgnored(name: SymbolName, target: QualifiedClassName, other: SymbolName) {
    }

    override fun onItemReselected(menu: MenuModel) {
    }

    /**
     * version is stored only when the value is an IntArray; otherwise the previous value stays.
     * multifileClassName becomes null for any non-String value because of as?. All other names are
     * ignored.
     */
    override fun setMetadataValue(name: SymbolName, metadataValue: Any?) {
        val metadata = delegate as MetadataHeader
        val string = name.asString()
        if ("version" == string) {
            if (metadataValue is IntArray) {
                metadata.version = metadataValue
            }
        } else if ("multifileClassName" == string) {
            metadata.multifileClassName = metadataValue as? String
        }
    }

    /**
     * There are three outcomes. A successful response with a body resumes with that body. A
     * successful response with a null body resumes with a NullBodyException that names the service
     * class and method taken from the request's MethodInvocation tag. A non-success status resumes
     * with an ApiException wrapping the response.
     */
    override fun onSuccess(call: ApiCall, response: ApiResponse) {
        val continuation = delegate as ResponseContinuation
        if (response.raw.isSuccessful) {
            val obj = response.body
            if (obj == null) {
                val request = call.request()
                val invocationClass = ReflectionSupport.factory.classOf(MethodInvocation::class.java)
                val tag = JavaClassMapper.javaClassOf(invocationClass).cast(request.tags.lookup(invocationClass))
                // The !! means a request without a MethodInvocation tag throws here instead of
                // resuming the continuation.
                val invocation = tag!! as MethodInvocation
                val cls = invocation.service
                val method = invocation.method
                val expected = NullBodyException("Response from " + cls.name + '.' + method.name + " was null but response body type was declared as non-null")

                continuation.resumeWith(Failure2(expected))
            } else {
                continuation.resumeWith(obj)
            }
        } else {
            val apiNon2XxResponse = ApiException(response)
            continuation.resumeWith(Failure2(apiNon2XxResponse))
        }
    }

    /**
     * The index is ignored; every i returns the same delegate cast to ConstantValueHolder.
     */
    override fun get(i: Int): ValueHolder = delegate as ConstantValueHolder

    /**
     * The target index comes from the passed view's current item, but the scroll is made on the
     * accessibility delegate's pager, and only when its P flag is true. For example, current item
     * 3 calls c(2, true). The method returns true even when no scroll happens.
     */
    override fun selectPreviousPage(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val accessibilityDelegate = delegate as PageAccessibilityDelegate
        val i = viewPager2.currentItem - 1
        val pager = accessibilityDelegate.viewPager as ViewPager2
        if (pager.P) {
            pager.c(i, true)
        }
        return true
    }

    /**
     * Selecting a different item, or any item when no reselect listener is set, takes the
     * selection path. That path logs an analytics event for the tab and moves the view pager,
     * returning false. Re-tapping the current item with a reselect listener set sends a
     * scroll-to-top effect instead and returns true.
     */
    override fun onNavigationItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val navigationView = delegate as BottomNavigationView
        if (navigationView.reselectedListener == null || item.itemId != navigationView.selectedItemId) {
            // With no selection listener the selection is refused by returning false.
            val listener = navigationView.selectedListener ?: return false
            val p: TopTabFragment = (listener as TopTabNavigationListener).fragment
            val b = NavigationUtils.findNavigator(p).backStack
            // At most one entry is popped, and only when the back stack contains that id.
            if (b.contains(2131362899)) {
                b.pop()
            }
            val selectedId = item.itemId
            if (selectedId == 2131362841) {
                val z: TopTabViewModel = p.topTabViewModel
                val n = AnalyticsEventFactory.create(56, null, "footer_tap_home")
                z.events.send(n)
            } else if (selectedId == 2131362840) {
                // Clear the badge shown on this tab before switching to it.
                val menuView = p.binding.bottomNavigation.menuView
                val itemView = menuView.findItemView()
                if (itemView != null) {
                    val icon = itemView.iconView
                    if (itemView.badge != null) {
                        if (icon != null) {
                            itemView.setClipChildren(true)
                            itemView.setClipToPadding(true)
                            val badge = itemView.badge
                            if (badge != null) {
                                if (badge.customBadgeParent() != null) {
                                    badge.customBadgeParent().setForeground(null)
                                } else {
                                    icon.overlay.remove(badge)
                                }
                            }
                        }
                        itemView.badge = null
                    }
                }
                // The stored badge for that id is cleared even when no item view was found above.
                menuView.badges.put(2131362840, null)
                val z2: TopTabViewModel = p.topTabViewModel
                val n2 = AnalyticsEventFactory.create(56, null, "footer_tap_freeserial")
                z2.events.send(n2)
            } else if (selectedId == 2131362843) {
                val z3: TopTabViewModel = p.topTabViewModel
                val n3 = AnalyticsEventFactory.create(56, null, "footer_tap_ranking")
                z3.events.send(n3)
            } else if (selectedId == 2131362839) {
                val z4: TopTabViewModel = p.topTabViewModel
                val n4 = AnalyticsEventFactory.create(56, null, "footer_tap_bookshelf")
                z4.events.send(n4)
            } else if (selectedId == 2131362844) {
                val z5: TopTabViewModel = p.topTabViewModel
                val n5 = AnalyticsEventFactory.create(56, null, "footer_tap_search")
                z5.events.send(n5)
            } else {
                // An id outside the five handled ones returns true without logging or switching
                // pages.
                return true
            }
            // The page index is the ordinal of the TopTab whose menuItemId matches the item, or 0
            // when none matches. For example, a match with ordinal 2 calls b(2, false), a jump
            // without smooth scrolling.
            val b2 = p.binding.viewPager
            val itemId = item.itemId
            var tab: TopTab? = null
            val it = TopTab.entries.iterator()
            while (true) {
                if (!it.hasNext()) break
                val element = it.next()
                if (element.menuItemId == itemId) {
                    tab = element
                    break
                }
            }
            var i = 0
            if (tab != null) {
                i = tab.ordinal
            }
            b2.b(i, false)
            return false
        }
        // Reselect path: an unlisted id sends no effect but still returns true.
        val h: TopTabFragment = (navigationView.reselectedListener as TopTabNavigationListener).fragment
        when (item.itemId) {
            2131362841 -> {
                h.getAppSharedViewModel().sendEffect(AppSharedEffects.HomeScrollToTop)
            }
            2131362840 -> {
                h.getAppSharedViewModel().sendEffect(AppSharedEffects.FreeBooksScrollToTop)
            }
            2131362843 -> {
                h.getAppSharedViewModel().sendEffect(AppSharedEffects.RankingScrollToTop)
            }
            2131362839 -> {
                h.getAppSharedViewModel().sendEffect(AppSharedEffects.BookshelfScrollToTop)
            }
            2131362844 -> {
                h.getAppSharedViewModel().sendEffect(AppSharedEffects.SearchScrollToTop)
            }
        }
        return true
    }

    /**
     * Raw children include views hidden from the layout. A match that is not hidden ends the scan
     * at once, while hidden matches only overwrite the fallback. Removed holders are skipped.
     */
    fun findViewHolderAtPosition(position: Int): AnimationItem? {
        val recyclerView = delegate as RecyclerView

        // A match whose view is hidden is only kept until a visible match is found.
        var hidden: AnimationItem? = null

        val childCount = recyclerView.D.getRawChildCount()
        for (i in 0 until childCount) {
            val child = RecyclerView.K(recyclerView.D.getRawChildAt(i))
            if (child != null && !child.isRemoved() && child.position == position) {
                if (!(recyclerView.D.hiddenViews as ArrayList<*>).contains(child.itemView)) {
                    hidden = child
                    break
                }
                hidden = child
            }
        }

        // A holder is returned only when its view is not in hiddenViews, so a position matched
        // only by hidden views gives null.
        if (hidden != null) {
            val itemView: View = hidden.itemView
            if (!(recyclerView.D.hiddenViews as ArrayList<*>).contains(itemView)) {
                return hidden
            }
        }

        return null
    }

    suspend fun fetchOpenChapterId(
        bookTitleId: Int,
        secureToken: String?,
        isFreeBook: Boolean?,
        storeId: String?,
        kaiFlg: Boolean,
        bookFlgForBilling: Int,
        activateFlg: Int?
    ): Any? {
        // All arguments are forwarded unchanged; only open_chapter_id is kept from the purchase
        // response.
        return (delegate as PurchaseApiWrapper).fetchPurchaseResponse(bookTitleId, secureToken, isFreeBook, storeId, kaiFlg, bookFlgForBilling, activateFlg).open_chapter_id
    }

    /**
     * The range is half-open, [positionStart, positionStart + itemCount); start 5 with count 3
     * touches positions 5, 6 and 7. Holders marked as ignored are skipped.
     */
    fun notifyItemRangeChanged(positionStart: Int, payload: Any?, itemCount: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.D.getRawChildCount()
        val positionEnd = positionStart + itemCount
        for (i in 0 until childCount) {
            val child = rv.D.getRawChildAt(i)
            val viewHolder = RecyclerView.K(child)
            if (viewHolder != null && !viewHolder.shouldIgnore()) {
                val position = viewHolder.position
                if (position >= positionStart && position < positionEnd) {
                    viewHolder.addFlags(2)
                    // A null payload sets flag 1024 on the holder. A non-null payload is appended
                    // only while flag 1024 is unset, so payloads are not collected once that flag
                    // is set.
                    if (payload == null) {
                        viewHolder.addFlags(1024)
                    } else if ((1024 and viewHolder.flags) == 0) {
                        // The payload list is created lazily, together with an unmodifiable view
                        // over the same list.
                        if (viewHolder.payloads == null) {
                            viewHolder.payloads = ArrayList<Any>()
                            viewHolder.unmodifiablePayloads = Collections.unmodifiableList(viewHolder.payloads)
                        }
                        viewHolder.payloads.add(payload)
                    }
                    val layoutParams = child.layoutParams as ItemLayoutParams
                    layoutParams.insetsDirty = true
                }
            }
        }
        val recycler = rv.c
        val arrayList2 = recycler.cachedViews as ArrayList<*>
        // The cache is walked from the end, so if recycling removes the entry at this index, the
        // indices not yet visited stay unchanged.
        for (size in arrayList2.size - 1 downTo 0) {
            val holder = arrayList2[size] as AnimationItem?
            if (holder != null) {
                val position2 = holder.position
                if (position2 >= positionStart && position2 < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(size)
                }
            }
        }
        rv.J0 = true
    }

    /**
     * Clears the same 8192 window flag that setSecureFlag adds.
     */
    fun clearSecureFlag() {
        (delegate as BaseActivity).window.clearFlags(8192)
    }

    /**
     * Each holder at or after positionStart is shifted by offset. With start 4 and offset 2, a
     * holder at 4 moves to 6 while one at 3 is untouched. structureChanged is set only when an
     * attached child moves; cached holders are shifted without setting it.
     */
    fun offsetPositions(positionStart: Int, offset: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.D.getRawChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.K(rv.D.getRawChildAt(i))
            if (holder != null && !holder.shouldIgnore()) {
                if (holder.position >= positionStart) {
                    holder.offsetPosition(offset, false)
                    rv.F0.structureChanged = true
                }
            }
        }
        val recycler = rv.c
        val arrayList2 = recycler.cachedViews as ArrayList<*>
        val size = arrayList2.size
        for (i2 in 0 until size) {
            val holder2 = arrayList2[i2] as AnimationItem?
            if (holder2 != null && holder2.position >= positionStart) {
                holder2.offsetPosition(offset, false)
            }
        }
        rv.requestLayout()
        rv.I0 = true
    }

    /**
     * Only positions in the closed range between from and to change. The moved item jumps by to -
     * from and the rest shift one step toward the gap. For from 2 and to 5, position 2 becomes 5
     * and positions 3, 4, 5 become 2, 3, 4; for from 5 and to 2, position 5 becomes 2 and
     * positions 2, 3, 4 become 3, 4, 5.
     */
    fun movePositions(from: Int, to: Int) {
        val rv = delegate as RecyclerView
        val childCount = rv.D.getRawChildCount()
        val start: Int
        val end: Int
        val div: Int
        if (from < to) {
            start = from
            end = to
            div = -1
        } else {
            start = to
            end = from
            div = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.K(rv.D.getRawChildAt(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(div, false)
                    }
                    rv.F0.structureChanged = true
                }
            }
        }
        // The same bounds and step are recomputed and applied to cached views so they agree with
        // the attached children.
        val recycler = rv.c
        val arrayList2 = recycler.cachedViews as ArrayList<*>
        var start2: Int
        var end2: Int
        var div2: Int
        if (from < to) {
            start2 = from
            end2 = to
            div2 = -1
        } else {
            end2 = from
            start2 = to
            div2 = 1
        }
        val size = arrayList2.size
        for (i2 in 0 until size) {
            val holder2 = arrayList2[i2] as AnimationItem?
            if (holder2 != null) {
                val p = holder2.position
                if (p >= start2 && p <= end2) {
                    if (p == from) {
                        holder2.offsetPosition(to - from, false)
                    } else {
                        holder2.offsetPosition(div2, false)
                    }
                }
            }
        }
        rv.requestLayout()
        rv.I0 = true
    }

    /**
     * A FixedMeasurer is returned unchanged; any other measurer is wrapped with the delegate's
     * offset sign-flipped.
     */
    fun negate(mapper: RectFMeasurer): RectFMeasurer {
        if (mapper is FixedMeasurer) return mapper
        val source = delegate as OffsetSource
        return OffsetShape(-source.offset(), mapper)
    }

    fun fromJson(json: JsonTree, type: Type): Any? = (delegate as com.google.gson.internal.bind.g).c.b(json, type)

    suspend fun fetchHeaderData(bookTitleId: Int): Any? {
        // Only the data part of the episode token response is returned.
        return (delegate as ApiResponseMapper).fetchEpisodeToken(bookTitleId).data
    }

    /**
     * A list result is converted element by element and a single Parcel is converted alone. Any
     * other value, including null, sends a null result.
     */
    fun sendMediaResult(result: Any?) {
        val mediaResult = delegate as MediaBrowserService.Result<Any?>
        if (result is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(result.size)
            for (parcel in result as List<Parcel>) {
                // Each Parcel is rewound to position 0 because createFromParcel reads from the
                // current data position. Each one is recycled after reading, so callers must not
                // use it again.
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            mediaResult.sendResult(items)
            return
        }
        if (result is Parcel) {
            result.setDataPosition(0)
            mediaResult.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
            result.recycle()
            return
        }
        mediaResult.sendResult(null)
    }

    /**
     * Commands 1, 2, 4 and 8 map to add, remove, update and move callbacks on L. Any other command
     * value is ignored.
     */
    fun dispatchUpdate(op: AdapterUpdate) {
        val recyclerView = delegate as RecyclerView
        when (op.command) {
            1 -> {
                recyclerView.L.onItemsAdded(op.positionStart, op.itemCount)
            }

            2 -> {
                recyclerView.L.onItemsRemoved(op.positionStart, op.itemCount)
            }

            4 -> {
                recyclerView.L.onItemsUpdated(recyclerView, op.positionStart, op.itemCount)
            }

            8 -> {
                recyclerView.L.onItemsMoved(op.positionStart, op.itemCount)
            }
        }
    }

    // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
    fun setSecureFlag() {
        (delegate as BaseActivity).window.addFlags(8192)
    }

    /**
     * Every part is a new instance. Only the dispatcher uses the delegate, cast to MangaApp, and
     * it goes third in the AppComponent argument order, not first.
     */
    fun createRegistry(): AppComponent {
        val dispatcher = ProxyDispatcher(6, delegate as MangaApp)
        val alignments24 = ColorAlignments(24)
        val alignments26 = ColorAlignments(26)
        val alignments27 = ColorAlignments(27)
        val eventFactory = AnalyticsEventFactory(28)
        val registryModule = RegistryModule()
        val module13 = ModuleFactory(13)
        val factory16 = IndexedFactory(16)
        val module18 = ModuleFactory(18)
        val offer19 = SubscriptionOffer(19)
        val offer21 = SubscriptionOffer(21)
        val module23 = ModuleFactory(23)
        val module25 = ModuleFactory(25)
        val factory28 = IndexedFactory(28)
        return AppComponent(
            alignments24, alignments26, dispatcher, alignments27,
            eventFactory, registryModule, module13, factory16,
            module18, offer19, offer21, module23, module25, factory28)
    }

    /**
     * For each supertype, the original class descriptor of its type constructor is mapped through
     * the delegate. When the mapper returns null the unmapped descriptor is kept, and supertypes
     * without a class descriptor are skipped. The new list keeps the supertype order.
     */
    override fun removeNextItems(descriptor: Any?): Iterable<*> {
        val mapper = delegate as DescriptorMapper
        val supertypes: Collection<*> = (descriptor as ClassDescriptor2).typeConstructor().supertypes()
        val arrayList = ArrayList<ClassDescriptor2>()

        for (supertype in supertypes as Iterable<TypeRef>) {
            val superDescriptor = supertype.typeConstructor().descriptor()?.original() as? ClassDescriptor2
            var mapped: ClassDescriptor2? = null
            if (superDescriptor != null) {
                mapped = mapper.map(superDescriptor)
                if (mapped == null) {
                    mapped = superDescriptor
                }
            }
            if (mapped != null) {
                arrayList.add(mapped)
            }
        }

        return arrayList
    }

    suspend fun fetchPickupView(page: Int, pageKind: Int): Any? {
        // The response data is copied field by field into a PickupView; only books goes through a
        // mapper.
        val pickupView = (delegate as ProtoApiClient).getPickup(page, pageKind).data

        return PickupView(
            pickupView.title,
            pickupView.header_image_url,
            pickupView.has_next_page,
            BookMapper.toBooks(pickupView.books),
            pickupView.linked_to_volume_tab,
        )
    }

    /**
     * The first non-empty source wins, in order: standard_quest, billing_flash_quest, the quests
     * list, then Empty.
     */
    suspend fun fetchQuestView(primaryFlag: Boolean, secondaryFlag: Boolean, bookTitleToken: String?): Any? {
        val questView = (delegate as ProtoApiClient).getQuest(primaryFlag, secondaryFlag, bookTitleToken).data
        return if (questView.standard_quest != null) {
            QuestView.Standard(
                QuestMapper.toQuest(questView.standard_quest!!),
            )
        } else if (questView.billing_flash_quest != null) {
            QuestView.BillingFlash(
                BillingFlashQuestMapper.toBillingFlashQuest(questView.billing_flash_quest!!),
            )
        } else if (questView.quests.isNotEmpty()) {
            // Within the list, an item with a standard quest ignores its billing flash quest, and
            // an item with neither is dropped. For example, three items where one has neither
            // yield a Quests of two.
            val questItems = questView.quests
            val arrayList = ArrayList<QuestItem>()
            // The mapped list itself is unused; items are collected into arrayList.
            questItems.map { questItem ->
                if (questItem.standard_quest != null) {
                    arrayList.add(QuestItem(QuestMapper.toQuest(questItem.standard_quest!!), null))
                } else if (questItem.billing_flash_quest != null) {
                    arrayList.add(QuestItem(null, BillingFlashQuestMapper.toBillingFlashQuest(questItem.billing_flash_quest!!)))
                }
            }
            QuestView.Quests(
                arrayList,
            )
        } else {
            QuestView.Empty
        }
    }
}
