/*
 * Holds a single untyped `target` and reuses it as the state for many unrelated jobs. These
 * include a preferences restore check, pager, fling and visitor callbacks, JSON encoding, mapping
 * API responses to models, media-browser messages, media metadata puts and pointer-change merging.
 * Which constructor runs, or what a caller assigns to `target`, decides which methods can work,
 * because many methods cast `target` to the one type they need and throw ClassCastException on any
 * other. The companion adds a key builder and an SVG path-data parser that borrows a holder's
 * `target` as a growable float buffer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.Rating
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.service.media.MediaBrowserService
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.io.IOException
import java.io.StringWriter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.PromotedBookGroup
import jp.co.dorlatia.mechacomic.android.proto.PromotedBookListView
import jp.co.dorlatia.mechacomic.android.proto.ProtoHeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.VolumePurchaseVerifyView

class MixedHolder : DelegateOwner, NodeVisitor, SplitStrategy, DatabaseProvider, FlingHandler, FloatSpecLookup,
    ViewCommand {

    /**
     * The only instance state. Constructors set it, callers may replace it, and parsePathCommands
     * can swap it for a larger array, so its runtime type must match the method called next.
     */
    @JvmField
    var target: Any? = null

    constructor() {}
    /**
     * `kind` only selects which empty container becomes the target; any value other than the four
     * listed falls through to a HashSet.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> target = Bundle()
            12 -> target = LongKeyedMap<PointerSnapshot>(null)
            18 -> target = PresizedStore(26)
            24 -> target = SparseArray<Any>()
            else -> target = HashSet<Any>()
        }
    }
    /**
     * Stores the preferences as the target, then uses a marker file in the no-backup directory to
     * detect restored data. On a fresh install the marker is created and the preferences are
     * empty, so nothing is cleared. Once the marker exists, later constructions skip the check.
     */
    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            "com.google.android.gms.appid", Context.MODE_PRIVATE
        )
        target = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared after the exists() check; in
                // that case the preferences are left alone.
                if (file.createNewFile()) {
                    val empty: Boolean
                    // The lock is this new instance, so it only orders these two blocks against
                    // other code synchronized on the same holder.
                    synchronized(this) {
                        empty = sharedPreferences.all.isEmpty()
                    }
                    // The marker file was missing while data exists, so the data came from a backup restore.
                    if (!empty) {
                        Log.i(TAG, "App restored, clearing state")
                        synchronized(this) {
                            // commit() writes synchronously, so the cleared state is stored before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                        return
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged, and only when debug logging is
                // enabled for the tag; the preferences keep their contents.
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Accepts any object; nothing is checked until a method casts it.
     */
    constructor(o: Any?) {
        this.target = o
    }

    /**
     * The next index comes from the view argument but is applied to the helper's pager, and only
     * when `pager.P` holds. True is returned whether or not the page changed.
     */
    override fun advancePage(view: View): Boolean {
        val viewPager = view as ViewPager2
        val helper = target as PageAccessibilityHelper
        val i = viewPager.currentItem + 1
        val pager = helper.pager as ViewPager2
        if (pager.P) {
            pager.c(i, true)
        }
        return true
    }

    override fun getDelegate(): Delegate = target as DefaultDelegate

    override fun onDetached() = Unit

    /**
     * The name argument is ignored; each call wraps the helper's writable database in a new
     * DatabaseHandle.
     */
    override fun openDatabase(str: String): DatabaseConnection {
        return DatabaseHandle((target as DatabaseOpenHelper).writableDatabase)
    }

    /**
     * Every iterator starts at index 0 and is handed this holder as well as the splitter and text.
     */
    override fun iterateMatches(splitter: TextSplitter, charSequence: CharSequence): Iterator<*> {
        return MatchIterator(this, splitter, charSequence, 0)
    }

    /**
     * The starting velocity takes its magnitude from `f` and its sign from `f2`. For example, f =
     * -300 and f2 = 5 give 300. The target must be a DecaySpec.
     */
    override fun decayFling(
        scrollTarget: ScrollTarget,
        f: Float,
        f2: Float,
        callback: ObserverCallback,
        completion: FlingCompletion
    ): Any? {
        val state = AnimStates.create(0.0f, f2, 28)
        val abs = Math.abs(f)
        val result = FlingAnimator.runDecay(
            scrollTarget, Math.signum(f2) * abs, f, state, target as DecaySpec, callback, completion
        )
        // The suspension marker must be passed back unchanged so the caller suspends; casting it
        // to FlingResult would throw.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    /**
     * The visitor callbacks here ignore values and events; only createFor produces a visitor.
     */
    override fun onValue(element: VisitTarget, value: Any?) {}

    /**
     * The target must be an array of SpringFloatSpec; an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(intValue: Int): FloatSpec = (target as Array<SpringFloatSpec>)[intValue]

    override fun onEvent(element: VisitTarget, event: VisitEvent) {}

    override fun onRemoteEvent(element: VisitTarget, context: VisitContext, other: VisitTarget) {}

    /**
     * Returning null means no visitor is created for child contexts.
     */
    override fun createChild(context: VisitContext, element: VisitTarget): NodeVisitor? {
        return null
    }

    /**
     * Only an element whose name is "b" gets a nested visitor, built with this holder and 2; every
     * other element gets null.
     */
    override fun createFor(element: VisitTarget): TargetVisitor? {
        return if ("b" == element.name()) {
            NestedTargetVisitor(this, 2)
        } else null
    }

    /**
     * Encodes one value with the encoders and null-handling flag taken from the target's settings,
     * writing into an in-memory StringWriter.
     */
    fun toJsonString(jsonValue: Any?): String {
        val stringWriter = StringWriter()
        try {
            val settings = target as JsonEncoderSettings
            val context = JsonEncodingContext(
                stringWriter,
                settings.objectEncoders,
                settings.valueEncoders,
                settings.fallbackEncoder,
                settings.ignoreNullValues
            )
            context.add(jsonValue)
            context.finish()
            // The JSON writer may buffer output, so it is flushed before the StringWriter is read.
            context.jsonWriter.flush()
        } catch (ignored: IOException) {
        }
        // If encoding throws IOException, whatever reached the writer is returned, possibly an
        // empty or partial string.
        return stringWriter.toString()
    }

    /**
     * Calls the API, casts the wrapped data to the proto list view and rebuilds it as the model
     * type, carrying `hasNewChapter` across unchanged. Exceptions from the API call propagate to
     * the caller.
     */
    suspend fun fetchHeaderResponse(): HeaderResponse<jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView> {
        val response = (target as PromotedBookApi).fetchPromotedBooks() as ProtoHeaderResponse<*>
        val hasNewChapter = response.hasNewChapter
        val data = response.data as PromotedBookListView
        val imageUrl = data.image_url
        // A response without a promoted book group fails here with IllegalArgumentException
        // instead of producing an empty model.
        val promotedBookGroup: PromotedBookGroup = requireNotNull(data.promoted_book_group)
        val promotedBooks = PromotedBookMapper.toModels(promotedBookGroup.promoted_books)
        val searchUrl = data.in_app_web_view_books_search_url
        val view = jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView(
            imageUrl,
            promotedBooks,
            searchUrl
        )
        return HeaderResponse(hasNewChapter, view)
    }

    /**
     * Passes the four purchase arguments straight to the API and copies the proto fields into the
     * model. The model takes the base price before the coin, so argument order differs from the
     * order the fields are read.
     */
    suspend fun fetchVolumePurchaseVerify(
        id: Int, order_price: String, coupon: String, use_free_coupon: Boolean
    ): jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView {
        val response: VolumePurchaseVerifyView =
            (target as PurchaseApi).verifyVolumePurchase(id, order_price, coupon, use_free_coupon)
        // A missing book is replaced by a default Book, so the mapper never receives null.
        val book = BookMapper.toModel(response.book ?: Book())
        val volumes = VolumeMapper.toModels(response.volume)
        val price = response.price
        val coin = response.coin
        val basePrice = response.base_price
        val rewardApiUrl = response.app_driver_push_reward_api_url
        val fetchFailedText = response.web_server_fetch_failed_text
        return jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView(
            book,
            volumes,
            price,
            basePrice,
            coin,
            rewardApiUrl,
            fetchFailedText
        )
    }

    suspend fun submitRequest(
        volumeId: Long, readLimitPeriod: List<*>, sage: String
    ): Result<Any?> {
        // Anything thrown inside the block becomes a failed Result instead of propagating. On
        // success, the value returned by submit is passed back as it is.
        return suspendRunCatching {
            (target as RequestApi).submit(volumeId, readLimitPeriod, sage)
        }.getOrElse { Result.failure(it) }
    }

    @Throws(RemoteException::class)
    fun sendChildren(options: Bundle?, parentId: String, results: List<Parcelable>?) {
        val bundle = Bundle()
        bundle.putString("data_media_item_id", parentId)
        bundle.putBundle("data_options", options)
        bundle.putBundle("data_notify_children_changed_options", null)
        if (results != null) {
            // putParcelableArrayList needs an ArrayList, so an existing ArrayList is passed as is
            // and any other list is copied.
            bundle.putParcelableArrayList(
                "data_media_item_list",
                if (results is ArrayList) results else ArrayList(results)
            )
        }
        sendMessage(3, bundle)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendResult(result: Any?) {
        (target as MediaBrowserService.Result<Any?>).sendResult(when (result) {
            is List<*> -> result.map {
                it as Parcel
                it.setDataPosition(0)
                MediaBrowser.MediaItem.CREATOR.createFromParcel(it).also { _ ->
                    it.recycle()
                }
            }
            is Parcel -> {
                result.setDataPosition(0)
                MediaBrowser.MediaItem.CREATOR.createFromParcel(result)
                    .also { result.recycle() }
            }
            else -> null
        })
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?) {
        // Message.obtain takes a message from the shared pool. Every message sent here carries
        // arg1 = 2, with `what` and the data supplied by the caller.
        val msg = Message.obtain()
        msg.what = what
        msg.arg1 = 2
        msg.data = data
        (target as Messenger).send(msg)
    }

    fun removeChildAt(index: Int) {
        // The child is looked up before removal so `p` can run on it and its animation can be
        // cleared. removeViewAt still runs when no child exists at that index.
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.p(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Schedules one prefetch request for each item that the layout info lists for line `cached`,
     * and returns the scheduled results in item order. If no layout info is available, the list is
     * empty.
     */
    fun collectItems(cached: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val state = target as PrefetchState
        val currentSnapshot = Snapshots.current()
        val previousGlobalSnapshot = currentSnapshot?.readObserver()
        // The layout info is read between enterNonObservable and restore, and the finally block
        // puts the previous snapshot state back even if scheduling throws.
        val invocation = Snapshots.enterNonObservable(currentSnapshot)
        try {
            val schema = if (state.useCached) state.cachedInfo else state.infoState.getValue() as LayoutInfo?
            if (schema != null) {
                // One IntCell starting at 1 is shared by every callback created in this call.
                val captor = IntCell().apply { value = 1 }
                val items = schema.itemsForLine.invoke(cached) as List<*>
                for (entry in items) {
                    entry as IndexedConstraint
                    val supportedColumns = state.prefetcher
                    list.add(
                        supportedColumns.schedule(
                            (entry.index as Number).toInt(),
                            (entry.constraints as PackedConstraints).packed,
                            false,
                            PrefetchCallback(null, captor, items, cached, schema)
                        )
                    )
                }
            }
        } finally {
            Snapshots.restore(currentSnapshot, invocation, previousGlobalSnapshot)
        }
        return list
    }

    /**
     * The target maps pointer ids to the last snapshot of each pressed pointer. Each incoming
     * sample becomes a PointerChange that holds its current values together with previous values
     * taken from that map, and the map is then updated for the next batch.
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeEntries(
        header: PointerBatch,
        it: PositionMapper
    ): TaggedPair =
        (target as LongKeyedMap<PointerSnapshot>).run {
            val entries = header.pointers as List<PointerSample>
            val newMap = LongKeyedMap<PointerChange>(entries.size)

            for (i in entries.indices) {
                val entry = entries[i]
                val cold = entry.id
                val oldEntry = get(cold) as PointerSnapshot?

                var progress: Long
                var positionModifiedTime: Long
                var paused: Boolean

                // With no stored snapshot, the previous time and position equal the current ones
                // and the previous pressed flag is false. Otherwise they come from the snapshot,
                // with its screen position converted by the mapper.
                if (oldEntry == null) {
                    progress = entry.time
                    positionModifiedTime = entry.position
                    paused = false
                } else {
                    progress = oldEntry.time
                    paused = oldEntry.pressed
                    positionModifiedTime = it.screenToLocal(oldEntry.screenPosition)
                }
                val cold1 = entry.id
                newMap.put(
                    cold1,
                    PointerChange(
                        cold1,
                        entry.time,
                        entry.position,
                        entry.pressed,
                        entry.pressure,
                        progress,
                        positionModifiedTime,
                        paused,
                        entry.type,
                        entry.enterExit,
                        entry.history,
                        entry.scrollDelta
                    )
                )
                val cold2 = entry.id
                // Only pressed pointers stay in the map. For example, id 4 pressed at t=100 and
                // again at t=116 reports previous time 100 and pressed true; a release removes it,
                // so the next press starts with previous pressed false.
                if (entry.pressed) {
                    put(
                        cold2,
                        PointerSnapshot(
                            entry.time,
                            entry.screenPosition,
                            entry.pressed
                        )
                    )
                } else {
                    remove(cold2)
                }
            }

            TaggedPair(
                7,
                newMap,
                header
            )
        }

    fun putString(str: String, value: String) {
        // Keys missing from the type table are accepted; a registered key must have type 1 for a
        // string.
        var tmp = MediaMetadataKeys.keyTypes[str] as Int?
        if (tmp != null && tmp.toInt() != 1) {
            // The return keeps the value out of the bundle even if raise returns normally.
            ErrorHelper.raise(StringHelper.concat("The ", str, " key cannot be used to put a String"))
            return
        }
        (target as Bundle).putCharSequence(str, value)
    }

    /**
     * Allowed when the key is unregistered or registered with type 0. Otherwise raise runs and
     * nothing is stored.
     */
    fun putLong2(str: String, b: Long) {
        var tmp = MediaMetadataKeys.keyTypes[str] as Int?
        if (tmp == null || tmp.toInt() == 0) {
            (target as Bundle).putLong(str, b)
            return
        }
        ErrorHelper.raise(StringHelper.concat("The ", str, " key cannot be used to put a long"))
    }

    /**
     * Requires an unregistered key or type 2. A null bitmap is stored as a null parcelable.
     */
    fun putBitmap(str: String, bitmap: Bitmap?) {
        var tmp = MediaMetadataKeys.keyTypes[str] as Int?
        if (tmp != null && tmp.toInt() != 2) {
            ErrorHelper.raise(StringHelper.concat("The ", str, " key cannot be used to put a Bitmap"))
            return
        }
        (target as Bundle).putParcelable(str, bitmap)
    }

    /**
     * Same type check as putString, but the value comes before the key in the parameter list.
     */
    fun putCharSequence2(charSequence: CharSequence, str: String) {
        var tmp = MediaMetadataKeys.keyTypes[str] as Int?
        if (tmp != null && tmp.toInt() != 1) {
            ErrorHelper.raise(StringHelper.concat("The ", str, " key cannot be used to put a CharSequence"))
            return
        }
        (target as Bundle).putCharSequence(str, charSequence)
    }

    /**
     * Requires type 3. The RatingValue is converted to a platform Rating at most once, and later
     * calls reuse the cached object.
     */
    fun putRating(str: String, rating: RatingValue) {
        val b = rating.value
        var tmp = MediaMetadataKeys.keyTypes[str] as Int?
        if (tmp != null && tmp.toInt() != 3) {
            ErrorHelper.raise(StringHelper.concat("The ", str, " key cannot be used to put a Rating"))
            return
        }
        val bundle = target as Bundle
        val obj1: Any?
        if (rating.platformRating == null) {
            val rated = rating.isRated()
            val b2 = rating.style
            // For rated values, style 1 gives a heart and style 2 a thumb, both true only when the
            // value is exactly 1.0. For example, style 2 with 0.0 gives thumb down. Styles 3 to 5
            // are passed to newStarRating as its style, and style 6 stores the value as a
            // percentage.
            if (rated) {
                // The platform rating is created once and cached on the value.
                when (b2) {
                    1 -> {
                        rating.platformRating = Rating.newHeartRating(b2 == 1 && b == 1.0f)
                        obj1 = rating.platformRating
                    }
                    2 -> {
                        rating.platformRating = Rating.newThumbRating(b2 == 2 && b == 1.0f)
                        obj1 = rating.platformRating
                    }
                    3, 4, 5 -> {
                        rating.platformRating = Rating.newStarRating(b2, rating.starValue())
                        obj1 = rating.platformRating
                    }
                    6 -> {
                        rating.platformRating =
                            Rating.newPercentageRating(if (b2 == 6 && rating.isRated()) b else -1.0f)
                        obj1 = rating.platformRating
                    }
                    else -> obj1 = null
                }
            } else {
                // An unrated value keeps its style in an unrated platform Rating.
                rating.platformRating = Rating.newUnratedRating(b2)
                obj1 = rating.platformRating
            }
        } else {
            obj1 = rating.platformRating
        }
        // A rated value with an unlisted style stores null under the key.
        bundle.putParcelable(str, obj1 as Parcelable?)
    }

    companion object {

        private const val TAG = "FirebaseMessaging"

        @JvmStatic
        fun buildTaggedKey(str: String, str2: String): String = "$str|T|$str2|*"

        /**
         * Parses SVG path data into path nodes. The holder's target is used as a growable float buffer
         * for the numeric arguments of each command.
         */
        @JvmStatic
        fun parsePathCommands(holder: MixedHolder, str: String): ArrayList<Any> {
            val arrayList = ArrayList<Any>()
            var length = str.length
            var i = 0
            // Characters at or below a space are trimmed from both ends before parsing.
            while (i < length && str[i] <= ' ') {
                i++
            }
            while (length > i && str[length - 1] <= ' ') {
                length--
            }
            // `count` is reset only for commands that take numbers, so after 'z' it keeps the
            // previous value, which the close branch never reads.
            var count = 0
            while (i < length) {
                var next = i
                var command = '\u0000'
                // Find the next letter other than 'e', which belongs to a number's exponent
                while (true) {
                    next = i + 1
                    command = str[i]
                    val lower = command.code or 0x20
                    // OR-ing with 0x20 folds upper case into lower case, for example 'M' becomes
                    // 'm'. The product is at most zero only when the folded code lies between 'a'
                    // and 'z'. Anything skipped before the letter is dropped.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If the text ends without another command letter, the zero character ends the
                    // outer loop.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    if (lower != 'z'.code) {
                        while (next < length && str[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 'a'.code
                        count = 0
                        do {
                            // The arc flags are single characters that need no separator
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // Limiting the scan to one character lets flags such as "11" in
                                // arc data be read as two values.
                                FloatScanner.nextFloat(next, min(next + 1, length), str)
                            } else {
                                FloatScanner.nextFloat(next, length, str)
                            }
                            // nextFloat packs the end index into the high 32 bits and the float
                            // bits into the low 32. NaN means no number was read and ends the
                            // argument loop.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                // Before any number is stored, the target must already be a
                                // non-null FloatArray with at least one slot.
                                val values = holder.target as FloatArray
                                val newCount = count + 1
                                values[count] = value
                                // The buffer doubles as soon as the slot just written was the last
                                // one. For example, a size of 8 grows to 16 after index 7 is
                                // filled.
                                if (newCount >= values.size) {
                                    val grown = FloatArray(newCount * 2)
                                    holder.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = newCount
                            }
                            // Commas and whitespace between numbers are skipped.
                            while (next < length && (str[next] <= ' ' || str[next] == ',')) {
                                next++
                            }
                        } while (next < length && !value.isNaN())
                    }
                    // The buffer is only read when numbers were stored in it.
                    val args = holder.target as FloatArray? ?: FloatArray(0)
                    when (command) {
                        'A' -> for (k in 0..count - 7 step 7) {
                            arrayList.add(
                                PathArc(
                                    args[k], args[k + 1], args[k + 2],
                                    java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                    java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                    args[k + 5], args[k + 6]
                                )
                            )
                        }
                        'C' -> for (k in 0..count - 6 step 6) {
                            arrayList.add(
                                PathCurve(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5])
                            )
                        }
                        'H' -> for (k in 0..count - 1) {
                            arrayList.add(PathHorizontalLine(args[k]))
                        }
                        'L' -> for (k in 0..count - 2 step 2) {
                            arrayList.add(PathLine(args[k], args[k + 1]))
                        }
                        'M' -> {
                            // Fewer than two values add nothing; otherwise the first pair is a
                            // move.
                            val last = count - 2
                            if (last >= 0) {
                                arrayList.add(PathMove(args[0], args[1]))
                                // Further coordinate pairs after a move are line segments
                                for (k in 2..last step 2) {
                                    arrayList.add(PathLine(args[k], args[k + 1]))
                                }
                            }
                        }
                        'Q' -> for (k in 0..count - 4 step 4) {
                            arrayList.add(PathQuad(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        'S' -> for (k in 0..count - 4 step 4) {
                            arrayList.add(PathReflectiveCurve(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        'T' -> for (k in 0..count - 2 step 2) {
                            arrayList.add(PathReflectiveQuad(args[k], args[k + 1]))
                        }
                        'V' -> for (k in 0..count - 1) {
                            arrayList.add(PathVerticalLine(args[k]))
                        }
                        'Z', 'z' -> arrayList.add(PathClose.instance)
                        'a' -> for (k in 0..count - 7 step 7) {
                            arrayList.add(
                                PathRelativeArc(
                                    args[k], args[k + 1], args[k + 2],
                                    java.lang.Float.compare(args[k + 3], 0.0f) != 0,
                                    java.lang.Float.compare(args[k + 4], 0.0f) != 0,
                                    args[k + 5], args[k + 6]
                                )
                            )
                        }
                        'c' -> for (k in 0..count - 6 step 6) {
                            arrayList.add(
                                PathRelativeCurve(
                                    args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]
                                )
                            )
                        }
                        'h' -> for (k in 0..count - 1) {
                            arrayList.add(PathRelativeHorizontalLine(args[k]))
                        }
                        'l' -> for (k in 0..count - 2 step 2) {
                            arrayList.add(PathRelativeLine(args[k], args[k + 1]))
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                arrayList.add(PathRelativeMove(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    arrayList.add(PathRelativeLine(args[k], args[k + 1]))
                                }
                            }
                        }
                        'q' -> for (k in 0..count - 4 step 4) {
                            arrayList.add(PathRelativeQuad(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        's' -> for (k in 0..count - 4 step 4) {
                            arrayList.add(
                                PathRelativeReflectiveCurve(args[k], args[k + 1], args[k + 2], args[k + 3])
                            )
                        }
                        't' -> for (k in 0..count - 2 step 2) {
                            arrayList.add(PathRelativeReflectiveQuad(args[k], args[k + 1]))
                        }
                        'v' -> for (k in 0..count - 1) {
                            arrayList.add(PathRelativeVerticalLine(args[k]))
                        }
                        else ->
                            throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Scanning resumes after the last consumed number.
                    i = next
                } else {
                    i = next
                }
            }

            return arrayList
        }
    }
}
