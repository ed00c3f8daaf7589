/*
 * A single class implements many unrelated callback and adapter interfaces by holding one untyped
 * delegate and an integer kind. Each method casts the delegate to the type it expects, so a method
 * must only be called on an instance built around a matching object; a wrong pairing fails with
 * ClassCastException at the cast. Constructors either take the delegate directly or build it from
 * kind. Methods cover velocity limits, connection planning with retries, trace-to-metric
 * conversion, codec buffer queueing, install result logging, layout queries, item animations,
 * media-browser messages and password checks.
 */
package unnamed

import android.media.MediaCodec
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import com.google.firebase.perf.metrics.Trace
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation
import jp.co.dorlatia.mechacomic.android.proto.Book
import jp.co.dorlatia.mechacomic.android.proto.ProtoHeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.VolumeListView

class MessengerHolder : ChildBoundsCallback,
    InputBufferQueue,
    InstallResultCallback,
    EventCallback,
    ArgumentVisitor,
    SuccessListener,
    DataSourceSet,
    ItemAnimationCallback,
    MagnifierHandle,
    ChildrenResultSender {
    /**
     * Set once at construction; toString reads it, and the byte constructor uses it to choose
     * which object to create.
     */
    @JvmField
    val kind : Int
    /**
     * Untyped backing object that every method casts to its own expected type.
     */
    @JvmField
    var delegate : Any? = null
    constructor(kind : Int, self : Any?) {
        this.kind = kind
        delegate = self
    }
    /**
     * Builds the delegate from kind: 16 gives an empty insertion-ordered set, 22 a store, 26 the
     * character pattern used by validatePasswords, 27 a velocity tracker, and any other kind a
     * values store entered into composition. The marker only selects this overload and is never
     * read.
     */
    constructor(kind : Int, marker : Byte) {
        this.kind = kind
        delegate = when (kind) {
            16 -> LinkedHashSet<Any>()
            22 -> ReadableStore()
            26 -> HostPattern("[-/.@:_!?A-Za-z0-9]+")
            27 -> VelocityTracker()
            else -> {
                ManagedValuesStore().apply {
                    // A disposed store is left alone. A second entry is reported as an error but
                    // still proceeds, and entered is set only after enterComposition returns.
                    if (!disposed) {
                        if (entered) {
                            ComposeLog.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        enterComposition()
                        entered = true
                    }
                }
            }
        }
    }
    /**
     * Kind is fixed at 29 and only the holder is kept; onSuccess depends on this form because it
     * reads the holder's callback.
     */
    constructor(source : CallbackSource, holder : CallbackHolder) {
        kind = 29
        delegate = holder
    }
    /**
     * Valid only when the delegate is a Store; the settings getter relies on the same cast.
     */
    override val store : Store
        get() = delegate as Store;
    constructor(messageQueue : WorkDatabase) {
        kind = 3
        delegate = messageQueue
    }
    /**
     * Each component packed in velocity is passed to its axis tracker as the maximum and must be
     * positive. A non-positive component is only reported, and the calculation still runs. The two
     * per-axis results are packed back into one Long.
     */
    fun clampVelocity(velocity : Long) : Long {
        val it = delegate as VelocityTracker
        if (!(PointerInput.x(velocity) > 0.0f) || !(PointerInput.y(velocity) > 0.0f)) {
            Logger.reportInvalid("maximumVelocity should be a positive value. You specified=" +
                    PointerInput.describe(velocity))
        }
        return Velocity2.pack((it.xTracker as AxisVelocityTracker).calculateVelocity(PointerInput.x(velocity)),
           (it.yTracker as AxisVelocityTracker).calculateVelocity(PointerInput.y(velocity)))
    }
    /**
     * Loops until the store's call is canceled. A plan that is not ready is connected by TCP and,
     * if needed, by TLS. A follow-up plan is pushed to the front of deferredPlans and tried next,
     * and a failure is thrown into the catch. The combined IOException is rethrown once
     * hasNext(null) reports that no routes remain.
     */
    override val settings : Settings2?
        get() {
            var out : IOException? = null;
            while (!(delegate as Store).call.canceled) {
                try {
                    val outcome = (delegate as Store).plan();
                    if (!outcome.isReady()) {
                        var slot = outcome.connectTcp();
                        // TLS and later steps run only when TCP produced neither a follow-up plan
                        // nor a failure.
                        if (slot.nextPlan == null && slot.throwable == null) {
                            slot = outcome.connectTlsEtc();
                        }
                        val msg = slot.nextPlan;
                        val fault = slot.throwable;
                        if (fault != null) {
                            throw fault;
                        }
                        if (msg != null) {
                            (delegate as Store).deferredPlans.addFirst(msg);
                            continue;
                        }
                    }
                    return outcome.handleSuccess();
                } catch (fault : IOException) {
                    // The first failure becomes the primary exception, and later ones are attached
                    // to it as suppressed, so no failure is lost.
                    if (out == null) {
                        out = fault;
                    } else {
                        SetUtils.addSuppressed(out, fault);
                    }
                    if (!(delegate as Store).hasNext(null)) {
                        throw out;
                    }
                }
            }
            IoErrors.raise("Canceled");
            return null;
        }
    /**
     * Kind 9 wraps a zero-filled int array of the given size; a negative size makes IntArray
     * throw.
     */
    constructor(size : Int) {
        kind = 9
        delegate = ArrayHolder.wrap(IntArray(size))
    }
    /**
     * Kind 20 builds a physics object whose coefficient scales density by the gravity constant,
     * 160 and 0.84. With density 2.0 that is 2 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    constructor(message: DensityScope) {
        kind = 20
        val friction = Scale.friction
        val target = Physics(0)
        target.friction = friction
        val density = message.density
        val rate = Density.decelerationRate
        // 386.0878 is the standard gravity in inches per second squared
        target.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        delegate = target
    }
    constructor(marker : Char, kind : Int) {
        this.kind = kind
    }
    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits. A 200×50
     * magnifier yields 200 shl 32 or 50 = 858993459250.
     */
    val size : Long
        get () {
            val it = delegate as Magnifier
            val width = it.width.toLong();
            val height = it.height.toLong();
            return width shl 32 or (height and 4294967295L);
        }
    /**
     * Copies the Trace delegate into a PerfMetric: name, start time, duration, counters,
     * subtraces, attributes and sessions. Each subtrace is wrapped with kind 25 and converted by
     * this same method, so nested traces become nested metrics.
     */
    fun buildTraceProto() : PerfMetric {
        val d = PerfMetric.newBuilder();
        d.setName((delegate as Trace).d);
        d.setClientStartTimeUs((delegate as Trace).I.a);
        val perf = delegate as Trace;
        d.setDurationUs(perf.I.c(perf.J));
        for (it in (delegate as Trace).C.values as Collection<TraceCounter>) {
            d.putCounter(it.name, it.count.get())
        }
        val children = (delegate as Trace).F;
        if (!children.isEmpty()) {
            for (child in children as ArrayList<Trace>) {
                d.addSubtrace(MessengerHolder(25, child).buildTraceProto())
            }
        }
        val attrsMap = (delegate as Trace).getAttributes()
        // The builder's instance is copied before being mutated directly, so a message that is
        // already shared is not changed.
        d.copyOnWrite()
        PerfMetric.mutableAttributes(d.instance as PerfMetric).putAll(attrsMap)
        val owner = delegate as Trace
        var perfSessions : List<Sample>
        // The session list is copied while holding its own lock, so concurrent additions cannot
        // change it during iteration; null entries are dropped.
        synchronized(owner.E) {
            val filtered = ArrayList<Sample>()
            for (session in owner.E as List<Sample?>) {
                if (session != null) {
                    filtered.add(session)
                }
            }
            perfSessions = Collections.unmodifiableList(filtered);
        }
        val samples = Sample.toRecords(perfSessions);
        // Sessions are attached only when toRecords returns a non-null array.
        if (samples != null) {
            val capture = Arrays.asList(*samples);
            d.copyOnWrite();
            PerfMetric.addSessions(d.instance as PerfMetric, capture);
        }
        return d.build() as PerfMetric;
    }
    override fun getCount() = (delegate as androidx.recyclerview.widget.a).L();
    /**
     * Maps the annotation name to a Creator: d1 gives variant 0, d2 gives variant 1, and any other
     * name gives null.
     */
    override fun createInterface(task : AnnotationOwner) : Factory?  {
        val k = task.asString();
        if ("d1" == k) {
            return Creator(this, 0);
        } else if ("d2" == k) {
            return Creator(this, 1);
        }
        return null;
    }
    /**
     * Reorders arguments for MediaCodec, which takes offset, size, time and then flags; the offset
     * is always 0.
     */
    override fun queueInputBuffer2(index: Int, size: Int, flags: Int, time: Long) {
        val it = delegate as MediaCodec
        it.queueInputBuffer(index, 0, size, time, flags)
    }
    /**
     * Uses the crypto info carried by data, with offset 0 and the same argument reordering as the
     * unencrypted call.
     */
    override fun queueSecureInputBuffer2(index: Int, data: InputBuffer, time: Long, flags: Int) {
        val it = delegate as MediaCodec
        it.queueSecureInputBuffer(index, 0, data.cryptoInfo, time, flags)
    }
    override fun setParameters2(params : Bundle) {
        val it = delegate as MediaCodec
        it.setParameters(params)
    }
    override fun onCompleted() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    override fun createRequest(task : Request, info : AnnotationOwner) : ArgumentVisitor? {
        return null;
    }
    override fun getSpace(): Int {
        val it = delegate as androidx.recyclerview.widget.a
        return it.o - it.I()
    }
    override fun onBegin() { }
    override fun onEnd() { }
    override fun onRecord(name : AnnotationOwner, task : Request, entry : AnnotationOwner) { }
    override fun onSetting(name : AnnotationOwner, task : Signal) { }
    /**
     * Applies a named option to the Counter delegate and silently ignores values of the wrong
     * type. An empty xs string leaves extraString unchanged, and pn or unknown names do nothing.
     */
    override fun setOption(name : AnnotationOwner, opt : Any?) {
        val it = delegate as Counter
        when (name.asString()) {
            "k" -> {
                when (opt) {
                    is Int -> {
                        // An id missing from byId, for example 99, yields UNKNOWN rather than
                        // null.
                        it.kind = (Status.byId[opt] as Status?) ?: Status.UNKNOWN
                    }
                }
            }
            "mv" -> {
                when (opt) {
                    is IntArray -> {
                        it.metadataVersion = opt
                    }
                }
            }
            "xs" -> {
                when (opt) {
                    is String -> {
                        if (opt.isNotEmpty()) {
                            it.extraString = opt
                        }
                    }
                }
            }
            "xi" -> {
                when (opt) {
                    is Int -> {
                        it.extraInt = opt
                    }
                }
            }
            "pn" -> { }
            else -> { }
        }
    }
    /**
     * Turns an install result code into its name, logs it, and always stores the raw code on the
     * receiver. Code 9 and any unlisted code log an empty name.
     */
    override fun onEvent(what : Int, data : Any?) {
        val block : String;
        when (what) {
             1 -> { block = "RESULT_INSTALL_SUCCESS" }
             2 -> { block = "RESULT_ALREADY_INSTALLED" }
             3 -> { block = "RESULT_UNSUPPORTED_ART_VERSION" }
             4 -> { block = "RESULT_NOT_WRITABLE" }
             5 -> { block = "RESULT_DESIRED_FORMAT_UNSUPPORTED" }
             6 -> { block = "RESULT_BASELINE_PROFILE_NOT_FOUND" }
             7 -> { block = "RESULT_IO_EXCEPTION" }
             8 -> { block = "RESULT_PARSE_EXCEPTION" }
            10 -> { block = "RESULT_INSTALL_SKIP_FILE_SUCCESS" }
            11 -> { block = "RESULT_DELETE_SKIP_FILE_SUCCESS" }
             else -> { block = "" }
        }
        // Codes 6 to 8 are failures, logged as errors with data as the cause, so data must be a
        // Throwable or null for them.
        if (what == 6 || what == 7 || what == 8) {
            Log.e("ProfileInstaller", block, data as Throwable?);
        } else {
            Log.d("ProfileInstaller", block);
        }
        (delegate as ProfileInstallReceiver).setResultCode(what)
    }
    /**
     * The result is ignored; it only tells the client of the holder's callback that its data
     * changed, which needs the kind-29 construction.
     */
    override fun onSuccess(result : Any?) {
        ((delegate as CallbackHolder).callback as CallbackTarget).client.notifyChanged()
    }
    override fun flush() { }
    override fun getDecoratedBottom(view: View): Int {
        // Layout params must be ItemLayoutParams or the cast throws; the bottom margin extends the
        // value below the view.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.a.z(view) + layoutParams.bottomMargin
    }
    override fun getDecoratedTop(view: View): Int {
        // The top margin is subtracted, so the value reaches above the view.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.a.F(view) - layoutParams.topMargin
    }
    override fun getChildAt(i: Int): View? = (delegate as androidx.recyclerview.widget.a).v(i)
    /**
     * position holds two float bit patterns, x in the high 32 bits and y in the low 32, and each
     * is decoded with intBitsToFloat.
     */
    fun showMagnifier(position : Long, sourceCenter : Long) {
        (delegate as android.widget.Magnifier).show(
            java.lang.Float.intBitsToFloat(position.shr(32).toInt()),
            java.lang.Float.intBitsToFloat(position.and(4294967295L).toInt()));
    }
    /**
     * Sends the children of parentId to the messenger as a message with what 3 and arg1 2. The
     * item list is added only when items are given, and the notify-options entry is always null.
     */
    @Throws(RemoteException::class)
    fun sendChildrenResult(options: Bundle?, parentId: String?, subscriptionItems: List<*>?) {
        val bundle = Bundle()
        bundle.putString("data_media_item_id", parentId)
        bundle.putBundle("data_options", options)
        bundle.putBundle("data_notify_children_changed_options", null)
        if (subscriptionItems != null) {
            bundle.putParcelableArrayList("data_media_item_list", SetUtils.convertList(subscriptionItems, MediaItem.CREATOR))
        }
        val out = Message.obtain()
        out.what = 3
        out.arg1 = 2
        out.data = bundle
        (delegate as Messenger).send(out)
    }
    override fun start() { }
    /**
     * A position change between beforeInfo and afterInfo is animated as a move; afterInfo must
     * then be non-null or !! throws. Otherwise, including when beforeInfo is null, the view is
     * hidden with alpha 0 and queued as a pending addition. U is called only when something was
     * scheduled.
     */
    fun animateAppearance(holder: ViewHolderCompat, beforeInfo: ItemHolderInfo?, afterInfo: ItemHolderInfo?) {
        val cleanup = delegate as RecyclerView
        holder.setIsRecyclable(false)
        val child = cleanup.n0 as AnimationManager
        var changed: Boolean
        if (beforeInfo != null && (beforeInfo.left != afterInfo!!.left || beforeInfo.top != afterInfo.top)) {
            changed = child.animateMove(holder, beforeInfo.left, beforeInfo.top, afterInfo.left, afterInfo.top)
        } else {
            child.resetAnimation(holder)
            holder.itemView.setAlpha(0.0f)
            child.pendingAdditions.add(holder)
            changed = true
        }
        if (changed) {
            cleanup.U()
        }
    }
    /**
     * When afterInfo is null, the view's current left and top are the target. An invalid holder or
     * an unchanged position is queued for removal. Otherwise the view is laid out at the target
     * and then animated from the old position.
     */
    fun animatePersistence(holder: ViewHolderCompat, beforeInfo: ItemHolderInfo, afterInfo: ItemHolderInfo?) {
        val cleanup = delegate as RecyclerView
        cleanup.c.m(holder)
        cleanup.f(holder)
        holder.setIsRecyclable(false)
        val child = cleanup.n0 as AnimationManager
        val fromX = beforeInfo.left
        val fromY = beforeInfo.top
        val view = holder.itemView
        val toX = if (afterInfo == null) view.left else afterInfo.left
        val toY = if (afterInfo == null) view.top else afterInfo.top
        val changed: Boolean
        if (holder.isInvalid() || (fromX == toX && fromY == toY)) {
            child.resetAnimation(holder)
            child.pendingRemovals.add(holder)
            changed = true
        } else {
            // The size is kept: a 100×40 view moving to (10,20) gets bounds (10,20,110,60).
            view.layout(toX, toY, view.width + toX, view.height + toY)
            changed = child.animateMove(holder, fromX, fromY, toX, toY)
        }
        if (changed) {
            cleanup.U()
        }
    }
    override fun shutdown() { }
    suspend fun fetchHeader(
        volumeId: Int,
        latestViewPart: Int,
        latestViewNo: Int,
        maxLines: Int?,
        tail: Boolean?
    ): Any? {
        // The response must be a ProtoHeaderResponse; it is mapped with mapper set 13.
        val response = (delegate as PasswordApi).request(volumeId, latestViewPart, latestViewNo, maxLines, tail)
        return ResponseMapper.map(response as ProtoHeaderResponse, DataMappers(13))
    }
    suspend fun fetchVolumeList(
        book: Int, after: Int) : jp.co.dorlatia.mechacomic.android.element.models.VolumeListView {
        val response = (delegate as VolumeRepository).fetchVolumes(book, after)
        val view = (response as ProtoHeaderResponse).data as VolumeListView
        var volume = view.book
        // A missing book is replaced by an empty Book, so the converter never receives null.
        if (volume == null) {
            volume = Book()
        }
        return jp.co.dorlatia.mechacomic.android.element.models.VolumeListView(Converter.toModel(volume),
            ListConverter.toModels(view.volumes), view.last_read_volume_id, view.last_read_volume_name)
    }
    /**
     * The Nothing return type means this can only end by throwing, which includes cancellation.
     */
    suspend fun runSuspend(callback: Callback): Nothing {
        (delegate as MutableStateFlow).collect(callback)
    }
    /**
     * Kind 4 prints the session followed by the keys of its first property map; other kinds use
     * the default.
     */
    override fun toString(): String {
        val that = kind;
        when (that) {
            4 -> {
                val it = delegate as Session;
                return it.toString() + ": " +
                    (DelegateReader.read(it.valuesHolder, Session.PROPERTIES[0]) as Map<*, *>).keys
            }
        }
        return super.toString();
    }
    /**
     * A null or empty old password returns the default validation. Otherwise the result holds
     * three checks: the length is 8 to 40 inclusive, the pattern matches, and old equals new. A
     * 7-character old password fails only the length check.
     */
    fun validatePasswords(oldPasswd: String?, newPasswd: String?): PasswordsValidation {
        if (oldPasswd == null || oldPasswd.isEmpty())
            return PasswordsValidation()
        return PasswordsValidation(oldPasswd.length in 8..40, (delegate as HostPattern).matches(oldPasswd), oldPasswd == newPasswd)
    }
}
