/*
 * Implements many unrelated callback and builder interfaces in one class that holds an integer
 * type and an untyped delegate. Each callback casts the delegate to the class it expects and acts
 * on it, so the caller must pair each method with a matching delegate or the cast fails. The
 * type-only constructor builds a delegate for a few codes, and the other constructors store one
 * supplied by the caller or none. The SessionBuilder methods return this without keeping their
 * arguments. The canvas helpers share one encoding that packs two floats into a long.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import java.nio.charset.Charset
import java.util.HashSet
import java.util.Objects
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import org.reactivestreams.Publisher

class ProxyDispatcher : MenuCallback, PermissionResultCallback, KeyframeSource, ResponseCallback, SettingsContinuation,
    SessionBuilder, ItemFunction, ItemConsumer, InsetsListener, ItemPredicate {
    val type: Int
    var delegate: Any? = null

    /**
     * Type 24 gets an AccessOrderedMap with capacity 5, load factor 1.0 and the false flag. Type 3
     * gets a PlatformNodeProvider that holds this instance, and type 2 gets a CompositeInfoSource.
     * Any other code gets an empty HashSet.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            24 -> {
                delegate = AccessOrderedMap(5, 1.0f, false)
            }
            3 -> {
                delegate = PlatformNodeProvider(this)
            }
            2 -> {
                val registry = SchemaRegistry.shared
                // Prefers the descriptor-based factory when it is on the classpath.
                val kl: MessageInfoSource =
                    try {
                        // Any exception from the reflective lookup or call falls back to
                        // FALLBACK_FACTORY, and that includes a missing class or a result of
                        // another type.
                        val cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        cls.getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                    } catch (ignore: Exception) {
                        FALLBACK_FACTORY
                    }
                // The basic default instance is placed first in the sources array, and the
                // descriptor or fallback factory second.
                val kls = arrayOf<MessageInfoSource>(BasicInfoSource.defaultInstance, kl)
                val i1 = CompositeInfoSource()
                i1.sources = kls
                val charset: Charset = ProtoEncoding.charset
                delegate = i1
            }
            else -> delegate = HashSet<Any?>()
        }
    }

    /**
     * Leaves delegate null, so only methods that never read the delegate, such as the builder
     * setters, work on such an instance.
     */
    constructor(type: Int, z: Boolean) {
        this.type = type
    }

    constructor(type: Int, o: Any?) {
        this.type = type
        this.delegate = o
    }

    /**
     * Type 19 with a ListenerHandle around the text field and the code 26 is the delegate form
     * that onAppSettingsReceived casts to.
     */
    constructor(text: EditText) {
        type = 19
        delegate = ListenerHandle(text, 26)
    }

    /**
     * Every SessionBuilder method below returns this without storing its argument, so chained
     * calls keep working but record nothing; setLimit is the only one that checks its input.
     */
    override fun setOptions(ac: DeclarationDescriptor): SessionBuilder {
        return this
    }
    override fun setFilter(xi: FilterSpec?): SessionBuilder {
        return this
    }
    override fun setOrdering(): SessionBuilder {
        return this
    }
    override fun clearCache(): SessionBuilder {
        return this
    }
    override fun setLimit(i: Int): SessionBuilder {
        // A limit of 0 throws NullPointerException, and any other value, negatives included, is
        // accepted.
        if (i == 0) throw NullPointerException()
        return this
    }
    override fun setEnabled(): SessionBuilder {
        return this
    }
    override fun setCallback(gn: CallbackSpec?): SessionBuilder {
        return this
    }
    override fun setListener(zu: Name): SessionBuilder {
        return this
    }
    override fun setSort(no: SortSpec): SessionBuilder {
        return this
    }
    override fun setMode(): SessionBuilder {
        return this
    }
    override fun setRange(of: TypeRef): SessionBuilder {
        return this
    }
    override fun setVisible(): SessionBuilder {
        return this
    }
    override fun reset(): SessionBuilder {
        return this
    }
    override fun setHeader(xp: HeaderValue): SessionBuilder {
        return this
    }
    override fun setDefaults(): SessionBuilder {
        return this
    }
    override fun setItems(list: List<*>?): SessionBuilder {
        return this
    }

    /**
     * The delegate is cast to ListenerHandle before the null check, so a wrong delegate fails even
     * for null settings. Both paths return a task already completed with null.
     */
    override fun onAppSettingsReceived(o: Any?): PendingTask? {
        val l = o as AppSettings?
        val b = delegate as ListenerHandle
        if (l == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return TaskResults.forValue(null)
        }

        // For non-null settings the controller is prepared, then cached reports are sent on its
        // background executor, and only after that is sendSignal completed with null.
        val c = b.target as CrashReportController
        CrashReportController.prepare(c)
        c.reportSender.sendCachedReports(null, c.executors.background as BackgroundExecutor)
        c.sendSignal.complete(null)

        return TaskResults.forValue(null)
    }

    /**
     * Closes the delegate's action menu for either value of z.
     */
    override fun setMenuVisibility(zj: MenuBuilder?, z: Boolean) {
        this.delegate.let {
            it as ActionMenuDelegate
            it.closeActionMenu(zj)
        }
    }
    override fun onMenuOpened(zj: MenuBuilder): Boolean {
        (this.delegate as ActionMenuDelegate).let {
            // Forwards to the window callback with the fixed id 108 and returns true even when the
            // window has no callback.
            val it2 = it.window
            val callback: Window.Callback? = it2.getCallback()
            callback?.onMenuOpened(108, zj)
            return true
        }
    }
    override fun accept(o: Any?) {
        // Type 22 forwards the raw value to a Subscriber delegate. Every other type requires a
        // non-null value and wraps it in Notification2 for an ItemConsumer delegate.
        when (type) {
            22 -> (this.delegate as Subscriber).onNext(o)
            else -> {
                val b = this.delegate as ItemConsumer
                NullChecks.requireNonNull(o, "value is null")
                b.accept(Notification2(o))
            }
        }
    }
    override fun apply(o: Any?): Any? {
        // The delegate function must return a non-null Publisher, and a null one fails
        // requireNonNull with the itemDelay message. The result wraps that Publisher in
        // LimitedFlowable with 1, maps it through ConstantMapper holding o, and falls back to o
        // when the stream is empty.
        val function1 = this.delegate as ItemFunction

        val o_postInject = function1.apply(o)
        NullChecks.requireNonNull(o_postInject, "The itemDelay returned a null Publisher")
        val r = o_postInject as Publisher<*>
        return LimitedFlowable(r, 1).map(ConstantMapper(1, o)).defaultIfEmpty(o)
    }

    override fun onPermissionsResult(o: Any?) {
        val map = o as Map<*, *>
        val b = this.delegate as HostActivity
        // Keys and values are copied in the map's own iteration order, so each permission name
        // lines up by index with its result; true becomes 0 and false becomes -1, and a
        // non-Boolean value fails the cast.
        val keys = (map.keys as Collection<String>).toTypedArray()
        val list = ArrayList(map.values)
        val ints = IntArray(list.size)
        for (i in list.indices) {
            ints[i] = if (list[i] as Boolean) 0 else -1
        }
        // The oldest launch record is removed from the queue even when its fragment can no longer
        // be found by who. In that case the result is dropped with a warning.
        val yz = b.launchedFragments.pollFirst() as LaunchedFragment?

        if (yz == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val a = yz.who
            val fragment = b.fragmentStore.findFragmentByWho(a)
            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment $a"
                )
            } else {
                fragment.onRequestPermissionsResult(yz.requestCode, keys, ints)
            }
        }
    }

    /**
     * Both completion callbacks expect a CompletableResponse delegate: onFailure completes it
     * exceptionally with e, and onSuccess completes it with the response, null included.
     */
    override fun onFailure(k: Call?, e: Throwable?) {
        this.delegate.let {
            it as CompletableResponse
            it.completeExceptionally(e)
        }
    }
    override fun onSuccess(k: Call?, wh: ApiResponse?) {
        this.delegate.let {
            it as CompletableResponse
            it.complete(wh)
        }
    }

    /**
     * Objects.requireNonNull throws NullPointerException before anything is posted if either the
     * status or the list is null.
     */
    fun deliverPurchaseUpdate(result: BillingStatus?, list: List<*>?) {
        (this.delegate as UpdateChannel).post(PurchaseUpdate(Objects.requireNonNull(result), Objects.requireNonNull(list)))
    }

    fun handleAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    suspend fun suspendRunCatchingRequest(contextNotifyEn: Int): Result<Any?> {
        return suspendRunCatching(RequestBlock(contextNotifyEn, this, null))
    }

    /**
     * Tests the value against the Class held as delegate, so a null value gives false.
     */
    override fun test(o: Any?): Boolean {
        return (this.delegate as Class<*>).isInstance(o)
    }

    suspend fun invokeRunCatching(request2: Any?): Any? {
        // The argument is converted to Int first, so a value that is not a Number fails the cast
        // before any request block is built.
        return suspendRunCatchingRequest((request2 as Number).toInt())
    }
    suspend fun suspendRunCatchingAction(action: ChapterRequest): Result<Any?> {
        return suspendRunCatching(LauncherLoadBlock(action, this, null, 9))
    }
    /**
     * pivot packs two floats as raw bits, x in the high 32 bits and y in the low 32. Translating
     * to the pivot, scaling, then translating back scales around it; for example, scaling by 2
     * around x 10 moves 15 to 20 and leaves 10 in place.
     */
    fun scaleAroundPivot(f: Float, f1: Float, pivot: Long) {
        val l = (this.delegate as BackendDependencies).canvas()
        val intBitsToFloat = Float.fromBits((pivot shr 32).toInt())
        val intBitsToFloat2 = Float.fromBits((pivot and 4294967295L).toInt())
        l.translate(intBitsToFloat, intBitsToFloat2)
        l.scale(f, f1)
        l.translate(-intBitsToFloat, -intBitsToFloat2)
    }
    /**
     * Passes the four bounds and i straight to the canvas clipRect call.
     */
    fun drawRoundRect(f: Float, f2: Float, f3: Float, f4: Float, i: Int) {
        (this.delegate as BackendDependencies).canvas().clipRect(f, f2, f3, f4, i)
    }
    fun translate(f: Float, f1: Float) {
        (this.delegate as BackendDependencies).canvas().translate(f, f1)
    }
    fun adjustBoundsSize(width: Float, height: Float, dx: Float, dy: Float) {
        val b = this.delegate as BackendDependencies
        val l = b.canvas()

        // Width comes from the high 32 bits of the packed size and height from the low 32, and
        // each loses its offset plus the given extent. For example, 100x50 with width 10, dx 5,
        // height 4 and dy 6 gives 85x40.
        val f = Float.fromBits((b.size() shr 32).toInt()) - (dx + width)
        val f2 = Float.fromBits((b.size() and 4294967295L).toInt()) - (dy + height)
        val i = f.toRawBits()
        val i2 = f2.toRawBits()
        // Packs the new width and height into one long, width in the high half.
        val l3 = i2.toLong() and 4294967295L
        val shifted = i.toLong()
        val pack = shifted shl 32
        val bitsOr = pack or l3

        // The negated >= tests catch NaN as well as negative results.
        if (!(Float.fromBits((bitsOr shr 32).toInt()) >= 0.0f) || !(Float.fromBits((bitsOr and 4294967295L).toInt()) >= 0.0f)) {
            ArgChecks.illegalArgument("Width and height must be greater than or equal to zero")
        }
        // The canvas is translated by width and height only after the new size has been stored.
        b.setSize(bitsOr)
        l.translate(width, height)
    }
    /**
     * Uses the same pivot encoding as scaleAroundPivot, and the rotation f is applied about the
     * unpacked point.
     */
    fun rotateAroundPivot(f: Float, pivot: Long) {
        val l = (this.delegate as BackendDependencies).canvas()
        val intBitsToFloat = Float.fromBits((pivot shr 32).toInt())
        val intBitsToFloat2 = Float.fromBits((pivot and 4294967295L).toInt())
        l.translate(intBitsToFloat, intBitsToFloat2)
        l.rotate(f)
        l.translate(-intBitsToFloat, -intBitsToFloat2)
    }
    fun getTabAt(i: Int): NodeInfo? {
        return null
    }
    fun getTabAtOrNull(index: Int): NodeInfo? {
        return null
    }
    fun onTabSelected(
        loh: Int,
        name: NodeInfo?,
        text1: String?,
        text2: Bundle?
    ) {
    }

    /**
     * Copies the left, top and right insets onto the InsetsView, leaves its bottom untouched,
     * applies them and returns the snapshot unchanged.
     */
    override fun onMenuModeChange(p0: View?, p1: InsetsSnapshot): InsetsSnapshot {
        val target = this.delegate as InsetsView
        target.insetLeft = p1.leftInset()
        target.insetTop = p1.topInset()
        target.insetRight = p1.rightInset()
        target.applyInsets()
        return p1
    }

    override fun getItems(): List<*> {
        return this.delegate as ArrayList<*>
    }

    /**
     * Only the first entry decides the type: a static first keyframe gives PointValueAnimation
     * with code 1, and anything else gives PathValueAnimation. An empty list throws
     * IndexOutOfBoundsException.
     */
    override fun createItemsSource(): KeyframeAnimation {
        val delegate = this.delegate as java.util.ArrayList<*>
        if ((delegate[0] as KeyframeEntry).isStaticValue()) {
            return PointValueAnimation(1, delegate)
        }
        return PathValueAnimation(delegate)
    }

    /**
     * Requires exactly one entry, so an empty list returns false instead of throwing as
     * createItemsSource does.
     */
    override fun hasSingleItem(): Boolean {
        val list = this.delegate as ArrayList<*>
        return list.size == 1 && (list[0] as KeyframeEntry).isStaticValue()
    }

    override fun build(): BuiltSession {
        return this.delegate as SessionSnapshot
    }

    /**
     * Only type 1 replaces the default text, and that covers the BRADFORD_MATRIX instance.
     */
    override fun toString(): String {
        when (this.type) {
            1 -> {
                return "Bradford"
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Marked volatile so that a write from one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var cachedInstance: ProxyDispatcher? = null
        /**
         * Built through the two-argument constructor with a nine-value float array as the
         * delegate, so no HashSet is created for it.
         */
        @JvmField
        val BRADFORD_MATRIX = ProxyDispatcher(1, floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f))
        /**
         * This single instance is shared by every type-2 construction whose reflective lookup
         * fails.
         */
        @JvmField
        val FALLBACK_FACTORY: BasicInfoSource = BasicInfoSource(1)
    }
}
