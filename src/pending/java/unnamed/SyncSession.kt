/*
 * Adapts one object to many roles: it implements several callback and function interfaces and
 * keeps a single untyped delegate, and each method casts that delegate to the collaborator it
 * needs. The constructor sets an integer kind, and a few methods (visitProperty, visitClass,
 * visitConstructor, visitFunction, apply) branch on it; every other method just casts the
 * delegate. The main roles are setting up a media session, rendering declarations into a
 * StringBuilder, publishing clusters through an Engage client, fetching and mapping coupon data,
 * building track labels from Resources, and driving queued suspended calls. The only static state
 * is the sheetWidth cache and the bundle helpers in the companion object.
 */
package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat.Token
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.engage.service.ClusterMetadata
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.AbstractCollection
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.dorlatia.mechacomic.android.mediahome.books.BooksMediaBrowserService
import jp.co.dorlatia.mechacomic.android.proto.ConfirmableCouponView
import jp.co.dorlatia.mechacomic.android.proto.CouponDetailView
import jp.co.dorlatia.mechacomic.android.proto.CouponExcludeBooksView
import jp.co.dorlatia.mechacomic.android.proto.ProtoHeaderResponse

/**
 * Most methods ignore kind and cast delegate directly, so calling a method built for another role
 * fails with a ClassCastException at the cast.
 */
class SyncSession : MenuPresenterCallback, WindowInsetsListener, FlingHandler, TrackLabelProvider, PairFunction,
    ItemConsumer, ResultCallback, ValueFunction {
    /**
     * The branching methods read this tag. Value 16 selects the reflection-reference path and
     * other values select the declaration-renderer path. The constructors below set 0, 4, 5, 16,
     * 20 and 23 themselves, or take the value from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Set once per constructor. Each method casts it to its own expected type, so the object
     * passed in decides which methods can be called on this instance.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a media session for the service. It finds the package's media button receiver,
     * creates the version-specific session implementation, wires its callback to a handler,
     * registers the receiver's PendingIntent, and then requires a session token. An empty tag ends
     * construction with an exception before any of this runs.
     */
    constructor(service: BooksMediaBrowserService, tag: String?) {
        kind = 0
        ArrayList<Any?>()
        if (TextUtils.isEmpty(tag)) {
            Failures.illegalArgument("tag must not be null or empty")
            throw NullPointerException()
        }
        val receiverVersion = MediaButtonReceiverInfo.version

        // The query is limited to this package, so only the app's own receivers for the media
        // button action are considered.
        val mediaButtonIntent = Intent("android.intent.action.MEDIA_BUTTON")
        mediaButtonIntent.setPackage(service.packageName)
        val resolveInfos: List<ResolveInfo> = service.packageManager.queryBroadcastReceivers(
            mediaButtonIntent, 0
        )
        var mbrComponent: ComponentName? = null
        // A component is chosen only when exactly one receiver matches. With zero matches or two
        // or more, mbrComponent stays null and no PendingIntent is registered.
        if (resolveInfos.size == 1) {
            val resolveInfo: ResolveInfo = resolveInfos.get(0)
            val activityInfo: ActivityInfo = resolveInfo.activityInfo
            mbrComponent = ComponentName(activityInfo.packageName, activityInfo.name)
        } else if (resolveInfos.size > 1) {
            Log.w(
                "MediaButtonReceiver", "More than one BroadcastReceiver that handles "
                        + "android.intent.action.MEDIA_BUTTON "
                        + "was found, returning null."
            )
        }

        if (mbrComponent == null) {
            Log.w(
                "MediaSessionCompat",
                "Couldn't find a unique registered media button receiver in the "
                        + "given context."
            )
        }
        var mediaButtonPendingIntent: PendingIntent? = null
        if (mbrComponent != null) {
            val mediaButtonRuntimeIntent: Intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonRuntimeIntent.setComponent(mbrComponent)
            // Flag 0x02000000 is passed only on API 31 and above; older versions get 0. Request
            // code 0 means one PendingIntent per component.
            mediaButtonPendingIntent = PendingIntent.getBroadcast(
                service, 0, mediaButtonRuntimeIntent, 0x02000000.takeIf { Build.VERSION.SDK_INT >= 31 } ?: 0
            )
        }
        // The code below casts delegate to SessionImplApi21 on every API level, so the API 29
        // implementation has to be castable to that type as well.
        if (Build.VERSION.SDK_INT >= 29) {
            delegate = SessionImplApi29(service, tag)
        } else {
            delegate = SessionImplApi21(service, tag)
        }

        // Callbacks run on the calling thread's looper when it has one. Otherwise they run on the
        // main looper, so a background thread with no looper still gets a working handler.
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        val sessionCallback = SessionCallback(23)
        // The session's lock is held while the callback is installed. This keeps mCallback and the
        // framework callback in step for any other thread that takes the same lock.
        with(delegate as SessionImplApi21) {
            synchronized(lock) {
                mCallback = sessionCallback
                mImpl.setCallback(sessionCallback.frameworkCallback as FrameworkCallback?, handler)
                // The callback's own lock is nested inside the session lock. It guards the weak
                // back-reference and the handler swap, so the callback never holds a strong
                // reference to the session.
                synchronized(sessionCallback.lock) {
                    sessionCallback.sessionImpl = WeakReference(this)
                    // Messages still pending on an earlier handler are dropped before the new
                    // CallbackHandler takes over. Old posts are then never delivered once the
                    // callback is bound to this session.
                    val oldHandler = sessionCallback.callbackHandler as CallbackHandler?
                    oldHandler?.removeCallbacksAndMessages(null)
                    sessionCallback.callbackHandler = CallbackHandler(sessionCallback, handler.looper, 7)
                }
            }
        }
        (delegate as SessionImplApi21).mImpl.setMediaButtonReceiver(mediaButtonPendingIntent)
        // The token is read only after setMediaButtonReceiver. A missing token ends construction
        // with an exception, so the controller below is never built with null.
        val sessionToken: Token? = (delegate as SessionImplApi21).sessionToken
        if (sessionToken == null) {
            Failures.illegalArgument("sessionToken must not be null")
            throw NullPointerException()
        }

        Collections.synchronizedSet(
            HashSet<Any?>()
        )
        if (Build.VERSION.SDK_INT >= 29) {
            ControllerImplApi29(service, sessionToken)
        } else {
            android.support.v4.media.session.a(service, sessionToken)
        }

        // sheetWidth lives in the companion object and is computed only while it is still 0, so
        // the first instance fills it for all the others. The added 0.5 rounds to the nearest
        // pixel before truncation: a converted 640.3 becomes 640 and 640.6 becomes 641.
        if (SyncSession.sheetWidth == 0) {
            SyncSession.sheetWidth = (TypedValue.applyDimension(
                1,
                320.0f,
                service.resources.displayMetrics
            ) + 0.5f).toInt()
        }
    }

    /**
     * Sets only kind. flag is not read and delegate stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Shares one EngageClient across callers. The instance is rebuilt when it is missing, has no
     * connection, or the service is unavailable for this context.
     */
    constructor(context: Context) {
        kind = 4
        val current = EngageClient.instance
        // The first check runs without a lock so the common case stays cheap. The same condition
        // is checked again under the class lock, so two threads racing here create at most one
        // replacement.
        if (current == null || current.connection == null || !EngageAvailability.isAvailable(context)) {
            synchronized(EngageClient::class.java) {
                val locked = EngageClient.instance
                if (!(locked != null && locked.connection != null && EngageAvailability.isAvailable(context))) {
                    EngageClient.instance = EngageClient(context)
                }
            }
        }
        // This reads the shared field after the lock is released, so the delegate can be an
        // instance another thread installed.
        this.delegate = EngageClient.instance
    }

    constructor(container: ReflectionContainer) {
        kind = 16
        this.delegate = container
    }

    constructor(value: Boolean) {
        kind = 5
        this.delegate = AtomicBoolean(value)
    }

    constructor(resources: Resources) {
        kind = 20
        this.delegate = resources
    }

    constructor(view: TextView) {
        kind = 23
        this.delegate = TextViewHelper(view)
    }

    /**
     * A general constructor for the other roles. The caller must pair kind and delegate so that
     * they match the methods it will call.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 10 gets a RequestQueue with 16 initial slots, which cancelAllRequests and resumeAll
     * need. Kind 11 gets an empty HashMap. Every other value gets an IndexSelector for
     * setSelected.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            10 -> RequestQueue(arrayOfNulls<PendingRequest>(16))
            11 -> HashMap<Any?, Any?>()
            else -> IndexSelector()
        }
    }

    /**
     * Writes a function signature in this order: prefix modifiers, "fun", type parameters,
     * receiver, name, value parameters, return type and where-clause. Option flags decide which
     * parts appear.
     */
    fun renderFunction(function: FunctionDecl, builder: StringBuilder) {
        val renderer = delegate as DeclarationRenderer
        val options = renderer.options
        // When rendering starts from the name, the whole prefix is skipped, including "fun", type
        // parameters and receiver. Output then begins at the function name.
        if (!renderer.startFromName()) {
            // With startFromDeclarationKeyword set, only the modifiers are skipped; "fun", type
            // parameters and receiver are still written.
            if (!(options.startFromDeclarationKeyword.value as Boolean)) {
                renderer.renderContextReceivers(builder, function.getContextReceivers())
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.getVisibility(), builder)
                renderer.renderModalityForCallable(function, builder)
                if (options.renderFunctionModifiers.value as Boolean) {
                    renderer.renderMemberModifiers(function, builder)
                }
                renderer.renderOverride(function, builder)
                if (options.renderFunctionModifiers.value as Boolean) {
                    // Modifiers inherited from every overridden function are only shown when forced
                    val isOperator = function.isOperator() &&
                            (function.getOverriddenDescriptors().none { (it as FunctionDecl).isOperator() } ||
                                    options.alwaysRenderModifiers.value as Boolean)
                    val isInfix = function.isInfix() &&
                            (function.getOverriddenDescriptors().none { (it as FunctionDecl).isInfix() } ||
                                    options.alwaysRenderModifiers.value as Boolean)
                    renderer.renderModifier(builder, function.isTailrec(), "tailrec")
                    renderer.renderModifier(builder, function.isSuspend(), "suspend")
                    renderer.renderModifier(builder, function.isInline(), "inline")
                    renderer.renderModifier(builder, isInfix, "infix")
                    renderer.renderModifier(builder, isOperator, "operator")
                } else {
                    renderer.renderModifier(builder, function.isSuspend(), "suspend")
                }
                renderer.renderMemberKind(function, builder)
                // The two hidden-resolution flags are written as inline block comments, and only
                // in verbose mode.
                if (renderer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            // renderKeyword formats "fun" so it matches how the other keywords are rendered.
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(builder, function.getTypeParameters(), true)
            renderer.renderReceiver(function, builder)
        }
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(builder, function.getValueParameters(), function.hasSynthesizedParameterNames())
        renderer.renderReceiverAfterName(function, builder)
        val returnType = function.getReturnType()
        // Return type rules: withoutReturnType writes nothing. Otherwise, when unitReturnType is
        // off and a type is present, the type is written unless it is Unit. In every other case ":
        // " is written, followed by the type or "[NULL]". For example, a Unit function is written
        // with no type when unitReturnType is off and with ": Unit" when it is on.
        if (!(options.withoutReturnType.value as Boolean)) {
            if (!(options.unitReturnType.value as Boolean) && returnType != null) {
                if (!BuiltInChecks.isConstructedFrom(returnType, BuiltInNames.UNIT)) {
                    builder.append(": ")
                    builder.append(renderer.renderType(returnType))
                }
            } else {
                // This branch is also taken when unitReturnType is off but the type is null, so
                // the output reads ": [NULL]".
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        renderer.renderWhereSuffix(builder, function.getTypeParameters())
    }

    fun renderPropertyAccessor(accessor: AccessorDecl, builder: StringBuilder, accessorName: String) {
        val renderer = delegate as DeclarationRenderer
        // 0: "<name> for <property>", 1: rendered like a function, 2: nothing
        when ((renderer.options.propertyAccessorRenderingPolicy.value as AccessorRenderingPolicy).ordinal) {
            // This branch writes the member modifiers, then the accessor name and " for ", then
            // the full property. An accessorName of "getter" gives "getter for " followed by the
            // property.
            0 -> {
                renderer.renderMemberModifiers(accessor, builder)
                builder.append(accessorName.plus(" for "))
                DeclarationRenderer.renderProperty(renderer, accessor.getCorrespondingProperty(), builder)
            }
            // The accessor is passed to renderFunction, so this branch needs AccessorDecl to be
            // usable as a FunctionDecl.
            1 -> {
                renderFunction(accessor, builder)
            }
            2 -> {
            }
            else -> WhenErrors.noWhenBranchMatched()
        }
    }

    /**
     * Kind 16 turns a property into a reference object chosen by mutability and receiver count.
     * Other kinds render the property into data, which must then be a StringBuilder.
     */
    fun visitProperty(receiver: PropertyNode, data: Any?): Any? {
        when (kind) {
            16 -> {
                val visitor = delegate as ReflectionContainer
                val contextReceivers = receiver.getContextReceivers()
                // Any context receiver forces -1, which selects the N-ary reference class.
                // Otherwise the count of dispatch and extension receivers, 0 to 2, is used. For
                // example, an extension property declared inside a class has both receivers, gets
                // 2, and becomes Property2Ref, or MutableProperty2Ref for a var.
                val relevantContextsCount = if (!contextReceivers.isEmpty()) {
                    -1
                } else {
                    (if (receiver.dispatchReceiver != null) 1 else 0) + (if (receiver.extensionReceiver != null) 1 else 0)
                }
                if (receiver.isVar) {
                    when (relevantContextsCount) {
                        -1 -> return MutablePropertyN(visitor, receiver)
                        0 -> return MutableProperty0Ref(visitor, receiver)
                        1 -> return MutableProperty1Ref(visitor, receiver)
                        2 -> return MutableProperty2Ref(visitor, receiver)
                    }
                } else {
                    when (relevantContextsCount) {
                        -1 -> return PropertyNRef(visitor, receiver)
                        0 -> return Property0Ref(visitor, receiver)
                        1 -> return Property1Ref(visitor, receiver)
                        2 -> return Property2Ref(visitor, receiver)
                    }
                }
                FailureHelper.unsupportedValue(receiver, "Unsupported property: ")
                return null
            }
            else -> {
                // The result is written into the builder, and the visitor returns the Unit marker
                // instead of a value.
                DeclarationRenderer.renderProperty(delegate as DeclarationRenderer, receiver, data as StringBuilder)
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * When a submenu closes, its whole menu tree is closed from the root first. The controller's
     * callback is then told about the menu that originally closed.
     */
    override fun onCloseMenu(menu: MenuGroup?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuGroup) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (delegate as ActionMenuController).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    // Swaps in the new resource unless the slot is already disposed; the displaced or rejected one is released.
    override fun accept(value: Any?) {
        val next = value as Releasable?
        @Suppress("UNCHECKED_CAST")
        val reference = delegate as ReleasableSlot as AtomicReference<Any?>
        // The outer loop re-reads the slot after a failed swap. The inner loop retries the
        // compare-and-set while the slot still holds the same value, so a spurious failure does
        // not force a full re-read. Release happens only after a successful swap, so each resource
        // is released exactly once.
        while (true) {
            val current = reference.get() as Releasable?
            if ((current as Any?) === DisposedState.DISPOSED) {
                break
            }
            do {
                if (reference.compareAndSet(current, next)) {
                    current?.release()
                    return
                }
            } while (reference.get() === current)
        }
        next?.release()
    }

    /**
     * Kind 28 splits a two-element array and passes both elements to the delegate PairFunction.
     * Any other array length is reported and gives null. Other kinds sort a list in place.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            28 -> {
                val pair = value as Array<*>
                return if (pair.size == 2) {
                    (delegate as PairFunction).apply(pair[0], pair[1])
                } else {
                    FailureHelper.unexpectedSize(pair.size, "Array of size 2 expected but got ")
                    null
                }
            }
            else -> {
                // The list is sorted in place with the delegate as comparator, and the same list
                // object is returned. For example, [3, 1, 2] under natural ordering comes back as
                // [1, 2, 3].
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, delegate as Comparator<Any?>)
                return list
            }
        }
    }

    /**
     * Only a true value reaches the selector. A false value leaves it unchanged.
     */
    fun setSelected(selectedIndex: Int, selected: Boolean) {
        val selector = delegate as IndexSelector
        if (selected) {
            selector.select(selectedIndex)
        }
    }

    /**
     * Builds a track label from the language display name and role flags, joined by joinNonEmpty.
     * When both are empty it falls back to the track's own label, or to "".
     */
    fun getLanguageLabel(format: TrackFormat): String {
        val language = format.language
        val name = format.label
        var value: String
        // An empty tag and the tag "und" both give no language part. Only the flags label can then
        // produce text.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val sdkInt = PlatformInfo.sdkInt
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            value = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(value)) {
                // Only the first code point is uppercased, in the display locale, so a name that
                // begins with a surrogate pair still splits correctly. For example, "français"
                // becomes "Français". If the split fails, the name is kept uncapitalized.
                try {
                    val firstChar = value.offsetByCodePoints(0, 1)
                    value = value.substring(0, firstChar).uppercase(displayLocale) + value.substring(firstChar)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                value = ""
            }
        } else {
            value = ""
        }
        val result = joinNonEmpty(value, getFlagsLabel(format))
        return if (TextUtils.isEmpty(result)) (if (TextUtils.isEmpty(name)) "" else name) else result
    }

    /**
     * Each role bit that is set adds one string resource, joined in a fixed order. For example,
     * flags 6 (bits 2 and 4) give both of those strings, combined by joinNonEmpty.
     */
    fun getFlagsLabel(format: TrackFormat): String {
        val resources = delegate as Resources
        val flags = format.roleFlags
        var result = ""
        if ((flags and 2) != 0) {
            result = resources.getString(2132017641)
        }
        if ((flags and 4) != 0) {
            result = joinNonEmpty(result, resources.getString(2132017644))
        }
        if ((flags and 8) != 0) {
            result = joinNonEmpty(result, resources.getString(2132017643))
        }
        // Mask 0x440 matches if either bit 0x40 or bit 0x400 is set, and both cases add the same
        // one string.
        if ((flags and 0x440) != 0) {
            return joinNonEmpty(result, resources.getString(2132017642))
        }
        return result
    }

    /**
     * Results are matched to requests in launch order. pollFirst takes the oldest outstanding
     * request, whatever the result contains.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val host = delegate as FragmentHost
        // If no request is waiting, or its fragment can no longer be found by who, the result is
        // logged and dropped rather than delivered.
        val request = host.pendingIntentSenders.pollFirst() as LaunchedRequest?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = request.who
        val requestCode = request.requestCode
        val fragment = host.fragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Runs a decay animation from initialValue, starting at initialVelocity and using the
     * delegate's DecaySpec. The suspension marker is returned unchanged so the caller suspends,
     * and any other value is returned as the animation result.
     */
    override fun performFling(
        scope: FlingScope,
        initialValue: Float,
        initialVelocity: Float,
        progress: FlingProgress,
        continuation: FlingContinuation
    ): Any? {
        val result = DecayAnimations.animateDecay(
            scope,
            initialValue,
            AnimationStates.create(0.0f, initialVelocity, 28),
            delegate as DecaySpec,
            progress,
            continuation
        )
        if (result === CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult?
    }

    /**
     * Cancels every queued call with the same exception. The queue must be empty afterwards;
     * otherwise Invariants.fail is reached.
     */
    fun cancelAllRequests(e: CancellationException) {
        val queue = delegate as RequestQueue
        val queueSize = queue.size
        // The calls are copied first, so cancelling one call cannot change which entries the
        // second loop visits, even if cancellation removes items from the queue.
        val requests = arrayOfNulls<SuspendedCall>(queueSize)
        for (i in 0 until queueSize) {
            requests[i] = (queue.items[i] as PendingRequest).call
        }
        for (i in 0 until queueSize) {
            requests[i]!!.cancel(e)
        }
        if (queue.size == 0) {
            return
        }
        Invariants.fail("uncancelled requests present")
    }

    /**
     * This performs only the cast, so it succeeds silently or throws ClassCastException when the
     * delegate is not a TargetHolder.
     */
    fun verifyTarget() {
        delegate as TargetHolder
    }

    /**
     * Builds the request bundle with the SDK version and calling package, adds cluster metadata
     * when types are given, and submits a PublishTask. The returned result is the task continued
     * with TaskResultMapper on DirectExecutor.
     */
    @Suppress("UNCHECKED_CAST")
    fun publishClusters(
        destinations: ClusterRequest
    ): PendingResult {
        val client = delegate as EngageClient
        val bundle = Bundle()
        bundle.putString("engage_sdk_version", client.sdkVersion)
        bundle.putString("calling_package_name", client.callingPackage)
        val clusterTypes = destinations.clusterTypes
        val metadataOptional: OptionalValue<*>
        // No cluster types means an absent optional, and the bundle then carries no metadata keys.
        // Any types are copied one by one into the metadata builder.
        if (clusterTypes.isEmpty()) {
            metadataOptional = AbsentValue.INSTANCE
        } else {
            val metadataBuilder = ClusterMetadataBuilder(1)
            val count = clusterTypes.length
            for (i in 0 until count) {
                val clusterType = clusterTypes.get(i) as Int?
                metadataBuilder.types.add(clusterType)
            }
            val clusterMetadata = ClusterMetadata(metadataBuilder)
            metadataOptional = PresentValue(clusterMetadata)
        }

        // Metadata is written twice: once as the Parcelable itself, and once as a nested bundle.
        // The nested bundle holds the types as an integer list under key "A", which is added only
        // when the list is non-empty; otherwise the nested bundle stays empty.
        if (metadataOptional.isPresent()) {
            bundle.putParcelable("cluster_metadata", metadataOptional.get() as Parcelable)
            val metadata = metadataOptional.get() as ClusterMetadata
            val bundle2 = Bundle()
            val types: AbstractCollection<*> = metadata.a
            if (!types.isEmpty()) {
                val integerArrayList = ArrayList<Int>()
                integerArrayList.addAll(types as Collection<Int>)
                bundle2.putIntegerArrayList("A", integerArrayList)
            }

            bundle.putBundle("cluster_metadata_v2", bundle2)
        }
        // publishClusterType3, for example, sends cluster types [3], so the nested bundle's "A"
        // list is [3].
        val task = client.submit(PublishTask(client, bundle, 2))
        val resultMapper = TaskResultMapper(17)
        return task.continueWith(DirectExecutor.INSTANCE, resultMapper)
    }

    /**
     * This method and the two below build a request with a single cluster type and differ only in
     * that number.
     */
    fun publishClusterType3(): PendingResult {
        val builder = ClusterRequestBuilder(0)
        builder.types.add(3)
        return publishClusters(ClusterRequest(builder))
    }

    fun publishClusterType2(): PendingResult {
        val builder = ClusterRequestBuilder(0)
        builder.types.add(2)
        return publishClusters(ClusterRequest(builder))
    }

    fun publishClusterType1(): PendingResult {
        val builder = ClusterRequestBuilder(0)
        builder.types.add(1)
        return publishClusters(ClusterRequest(builder))
    }

    /**
     * The raw list response is passed on as a ProtoHeaderResponse, and ResponseMappers does the
     * mapping with ResponseTransform(7).
     */
    suspend fun fetchCouponPage(
        id: Int,
        offset: Int,
        limit: Int,
        flag: Boolean?,
    ): Any? {
        val coupon = with(delegate as CouponListApi) { getCouponList(id, offset, limit, flag) }
        return ResponseMappers.mapData(coupon as ProtoHeaderResponse, ResponseTransform(7))
    }

    /**
     * A missing confirmable coupon stays null in the model. The detail-accessible flag is copied
     * either way.
     */
    suspend fun fetchConfirmableCoupon(
        couponId: Int?
    ): jp.co.dorlatia.mechacomic.android.element.models.ConfirmableCouponView {
        val confirmableResponse = with(delegate as CouponApi) { getConfirmableCoupon(couponId) }
        val data = (confirmableResponse as ProtoHeaderResponse)
            .data as ConfirmableCouponView
        return jp.co.dorlatia.mechacomic.android.element.models.ConfirmableCouponView(
            data.confirmable_coupon?.let { CouponMappers.toCoupon(it) },
            data.is_detail_accessible,
        )
    }

    suspend fun fetchCouponDetail(
        couponId: Int,
        publisherId: Int
    ): jp.co.dorlatia.mechacomic.android.element.models.CouponDetailView {
        val coupon =
            with(delegate as CouponApi) { getCouponDetail(couponId, publisherId) }
        val data = (coupon as ProtoHeaderResponse).data as CouponDetailView
        // A missing coupon is replaced by a default-constructed proto Coupon, so the mapper always
        // gets an object and the detail view always has one.
        val coupon2 = data.coupon
            ?: jp.co.dorlatia.mechacomic.android.proto.Coupon()
        return jp.co.dorlatia.mechacomic.android.element.models.CouponDetailView(
            CouponMappers.toCoupon(coupon2),
            data.books.map { BookMappers.toBook(it) },
            data.book_total_page_count,
            data.about_coupon_page_destination_url
        )
    }

    /**
     * Each excluded book is mapped, and the page count and destination URL are copied unchanged.
     */
    suspend fun fetchExcludedBooks(
        couponId: Int
    ): jp.co.dorlatia.mechacomic.android.element.models.CouponExcludeBooksView {
        val excludedResponse = with(delegate as CouponApi) { getExcludedBooks(couponId) }
        val data = (excludedResponse as ProtoHeaderResponse)
            .data as CouponExcludeBooksView
        return jp.co.dorlatia.mechacomic.android.element.models.CouponExcludeBooksView(
            data.books.map { BookMappers.toBook(it) },
            data.book_total_page_count,
            data.about_coupon_page_destination_url
        )
    }

    /**
     * If the loader already reports state 1, a fixed true state is returned and no callback is
     * registered. Otherwise a mutable state starting at false is handed to a LoadCallback
     * registered on the loader.
     */
    fun observeLoadState(): ObservableState {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return FixedState(true)
        }
        val state: MutableObservableState = StateFactory.mutableStateOf(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Builds a subtitle by track type. When the result is empty, it falls back to a resource with
     * the raw language tag, then to a generic resource.
     */
    fun getDisplaySubtitle(format: TrackFormat): String {
        val resources = delegate as Resources
        val mimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        var trackType = MimeTypeHelper.getTrackType(mimeType)
        // Infer the track type from codecs, dimensions or audio properties when the MIME type is unknown
        if (trackType == -1) {
            // The checks run in order. A track with an unknown MIME type, no recognised codecs and
            // width 1920 becomes type 2. One with no dimensions, channelCount -1 and sampleRate -1
            // stays -1 and gets only the language label. Any known channel count or sample rate
            // gives type 1.
            trackType = if (MimeTypeHelper.getVideoMediaMimeType(codecs) != null) 2
            else if (MimeTypeHelper.getAudioMediaMimeType(codecs) != null) 1
            else if (width != -1 || height != -1) 2
            else if (channelCount == -1 && format.sampleRate == -1) -1
            else 1
        }
        // Type 2 joins the flags, the resolution (only when both dimensions are known) and the
        // bitrate in millions. For example, 2500000 is passed as 2.5.
        val displaySubtitle = if (trackType == 2) {
            joinNonEmpty(
                getFlagsLabel(format),
                if (width != -1 && height != -1) resources.getString(2132017640, width, height) else "",
                if (bitrate != -1) resources.getString(2132017638, bitrate / 1E06f) else ""
            )
        } else if (trackType == 1) {
            // The count selects a resource: 1, 2, 6 or 7, and 8 each have their own; 3 to 5 and
            // counts above 8 share the last. A count below 1 gives no channel part.
            val channelLabel = if (channelCount != -1 && channelCount >= 1) {
                when (channelCount) {
                    1 -> resources.getString(2132017639)
                    2 -> resources.getString(2132017648)
                    6, 7 -> resources.getString(2132017650)
                    8 -> resources.getString(2132017651)
                    else -> resources.getString(2132017649)
                }
            } else ""
            joinNonEmpty(
                getLanguageLabel(format),
                channelLabel,
                if (bitrate != -1) resources.getString(2132017638, bitrate / 1E06f) else ""
            )
        } else {
            getLanguageLabel(format)
        }
        if (displaySubtitle.isNotEmpty()) {
            return displaySubtitle
        }
        // Whitespace-only language tags count as absent here. This check does not exclude "und"
        // the way getLanguageLabel does.
        val language = format.language
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            return resources.getString(2132017653, language)
        }
        return resources.getString(2132017652)
    }

    /**
     * Replaces the sheet's edge-to-edge callback on each insets pass, so only the one built from
     * the latest insets stays registered. The insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsState): InsetsState {
        val dialog = delegate as SheetDialog
        val previousCallback = dialog.edgeToEdgeCallback
        // The old callback is removed before a new one is built. Without this, every insets pass
        // would add one more callback to the behavior.
        if (previousCallback != null) {
            dialog.sheetBehavior.callbacks.remove(previousCallback)
        }
        val edgeToEdgeCallback = InsetsEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = edgeToEdgeCallback
        edgeToEdgeCallback.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.sheetBehavior
        val callback = dialog.edgeToEdgeCallback
        val list = behavior.callbacks
        // The contains check keeps the new callback from being added twice to the behavior's list.
        if (!list.contains(callback)) {
            list.add(callback)
        }
        return insets
    }

    /**
     * Empty fragments are skipped. The first non-empty fragment is taken as it is, and each later
     * one is combined with the running result through a format resource. For example, ("", "A",
     * "B", "C") gives format(format("A", "B"), "C"), and all-empty input gives "".
     */
    fun joinNonEmpty(vararg fragments: String): String {
        var result = ""
        for (fragment in fragments) {
            if (fragment.isNotEmpty()) {
                result = if (TextUtils.isEmpty(result)) fragment
                else (delegate as Resources).getString(2132017637, result, fragment)
            }
        }
        return result
    }

    /**
     * Each queued call is resumed with Unit, and the queue is then cleared here.
     * cancelAllRequests, by contrast, relies on cancellation to empty the queue.
     */
    fun resumeAll() {
        val queue = delegate as RequestQueue
        for (i in 0 until queue.size) {
            (queue.items[i] as PendingRequest).call.resumeWith(UnitValue.INSTANCE)
        }
        queue.clear()
    }

    /**
     * Kind 16 ignores classes and returns null. Other kinds write the class header into data:
     * modifiers, keyword, name, type parameters, primary constructor, supertypes and where-clause.
     */
    fun visitClass(klass: ClassDecl, data: Any?): Any? {
        when (kind) {
            16 -> return null
            else -> {
                val builder = data as StringBuilder
                val renderer = delegate as DeclarationRenderer
                val options = renderer.options
                val isEnumEntry = klass.getKind() == ClassKind.ENUM_ENTRY
                if (!renderer.startFromName()) {
                    renderer.renderContextReceivers(builder, klass.getContextReceivers())
                    renderer.renderAnnotations(builder, klass, null)
                    // Enum entries get no visibility, and they also skip everything in the last
                    // block, including type parameters, the primary constructor and supertypes.
                    if (!isEnumEntry) {
                        renderer.renderVisibility(klass.getVisibility(), builder)
                    }
                    // Modality is left out where it is implied: abstract on an interface and final
                    // on a singleton kind. For example, a plain object declared final gets no
                    // "final".
                    if ((klass.getKind() != ClassKind.INTERFACE || klass.getModality() != Modality.ABSTRACT) &&
                        (!klass.getKind().isSingleton() || klass.getModality() != Modality.FINAL)
                    ) {
                        renderer.renderModality(klass.getModality(), builder, DeclarationRenderer.defaultModalityOf(klass))
                    }
                    renderer.renderMemberModifiers(klass, builder)
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.INNER) && klass.isInner(), "inner")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.DATA) && klass.isData(), "data")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.INLINE) && klass.isInline(), "inline")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.VALUE) && klass.isValue(), "value")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.FUN) && klass.isFun(), "fun")
                    val keyword: String
                    // A companion object always uses "companion object". Other kinds map by
                    // ordinal, and an unknown ordinal aborts rendering with null.
                    if (klass.isCompanionObject()) {
                        keyword = "companion object"
                    } else {
                        keyword = when (klass.getKind().ordinal) {
                            0 -> "class"
                            1 -> "interface"
                            2 -> "enum class"
                            3 -> "enum entry"
                            4 -> "annotation class"
                            5 -> "object"
                            else -> {
                                WhenErrors.noWhenBranchMatched()
                                return null
                            }
                        }
                    }
                    builder.append(renderer.renderKeyword(keyword))
                }
                // A companion name is written only when verbose or when it differs from the
                // default companion name. With renderCompanionObjectName, "of <container>" is
                // written before the name.
                if (!DescriptorChecks.isCompanion(klass)) {
                    if (!renderer.startFromName()) {
                        DeclarationRenderer.appendSpaceIfNeeded(builder)
                    }
                    renderer.renderName(klass, builder, true)
                } else {
                    // When the prefix was skipped because rendering starts from the name,
                    // "companion object" is written here, so the output still says what the
                    // declaration is.
                    if (options.renderCompanionObjectName.value as Boolean) {
                        if (renderer.startFromName()) {
                            builder.append("companion object")
                        }
                        DeclarationRenderer.appendSpaceIfNeeded(builder)
                        val container = klass.getContainingDeclaration()
                        if (container != null) {
                            builder.append("of ")
                            builder.append(renderer.renderIdentifier(container.getName(), false))
                        }
                    }
                    if (renderer.isVerbose() || !Equality.areEqual(klass.getName(), SpecialNames.defaultCompanionName)) {
                        if (!renderer.startFromName()) {
                            DeclarationRenderer.appendSpaceIfNeeded(builder)
                        }
                        builder.append(renderer.renderIdentifier(klass.getName(), true))
                    }
                }
                // The primary constructor is rendered only for non-singleton kinds, and only when
                // the class has one. It is written as " constructor(...)" with its annotations and
                // visibility.
                if (!isEnumEntry) {
                    val typeParameters = klass.getDeclaredTypeParameters()
                    renderer.renderTypeParameters(builder, typeParameters, false)
                    renderer.renderCapturedTypeParameters(klass, builder)
                    if (!klass.getKind().isSingleton()) {
                        if (options.renderPrimaryConstructor.value as Boolean) {
                            val primaryConstructor = klass.getPrimaryConstructor()
                            if (primaryConstructor != null) {
                                builder.append(" ")
                                renderer.renderAnnotations(builder, primaryConstructor, null)
                                renderer.renderVisibility(primaryConstructor.getVisibility(), builder)
                                builder.append(renderer.renderKeyword("constructor"))
                                renderer.renderValueParameters(
                                    builder,
                                    primaryConstructor.getValueParameters(),
                                    primaryConstructor.hasSynthesizedParameterNames()
                                )
                            }
                        }
                    }
                    // Supertypes are left out for Nothing. They are also left out when the only
                    // supertype is Any or Any?, so "class A : Any" is written as "class A".
                    // Otherwise they are written after ": ", separated by ", ".
                    if (!(options.withoutSuperTypes.value as Boolean) && !BuiltInChecks.isNothing(klass.getDefaultType())) {
                        val supertypes = klass.getTypeConstructor().getSupertypes()
                        if (!supertypes.isEmpty() &&
                            (supertypes.size != 1 || !BuiltInChecks.isAnyOrNullableAny(supertypes.iterator().next() as TypeRef))
                        ) {
                            DeclarationRenderer.appendSpaceIfNeeded(builder)
                            builder.append(": ")
                            CollectionUtils.joinTo(supertypes, builder, ", ", null, null, TypeRenderFunction(renderer, 1), 60)
                        }
                    }
                    renderer.renderWhereSuffix(builder, typeParameters)
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Opening any menu other than the controller's own records the submenu item id and returns the
     * callback's answer. The controller's own menu, or a missing callback, gives false.
     */
    override fun onOpenSubMenu(menu: MenuGroup?): Boolean {
        (delegate as ActionMenuController).apply {
            if (menu !== this.menu) {
                openSubMenuId = (menu as SubMenuGroup).item.itemId
                callback?.let { callback -> return callback.onOpenSubMenu(menu) }
            }
        }
        return false
    }

    /**
     * Kind 16 treats a constructor as a function and returns a FunctionRef. Other kinds render
     * annotations, visibility, keyword, optional class name, parameters and delegation into data.
     */
    fun visitConstructor(constructorDecl: ConstructorDecl, data: Any?): Any? {
        when (kind) {
            16 -> return visitFunction(constructorDecl, data)
            else -> {
                val isPrimary = constructorDecl.isPrimary
                val builder = data as StringBuilder
                val renderer = delegate as DeclarationRenderer
                renderer.renderAnnotations(builder, constructorDecl, null)
                val options = renderer.options
                // Visibility is left out for constructors of sealed classes unless
                // renderSealedConstructorVisibility is set. visibilityRendered records whether
                // anything was written.
                val visibilityRendered =
                    if ((options.renderSealedConstructorVisibility.value as Boolean) ||
                        constructorDecl.getConstructedClass().getModality() != Modality.SEALED
                    ) {
                        renderer.renderVisibility(constructorDecl.getVisibility(), builder)
                    } else {
                        false
                    }
                renderer.renderMemberKind(constructorDecl, builder)
                // The keyword is needed for secondary constructors, and whenever visibility was
                // written, because a modifier cannot appear before a bare parameter list.
                val renderKeyword = (options.renderConstructorKeyword.value as Boolean) || !isPrimary || visibilityRendered
                if (renderKeyword) {
                    builder.append(renderer.renderKeyword("constructor"))
                }
                val classDecl = constructorDecl.getContainingDeclaration()
                if (options.renderConstructorClassName.value as Boolean) {
                    if (renderKeyword) {
                        builder.append(" ")
                    }
                    renderer.renderName(classDecl, builder, true)
                    renderer.renderTypeParameters(builder, constructorDecl.getTypeParameters(), false)
                }
                renderer.renderValueParameters(
                    builder,
                    constructorDecl.getValueParameters(),
                    constructorDecl.hasSynthesizedParameterNames()
                )
                // For example, a primary constructor (a: Int, b: Int = 0, vararg c: Int) gives " :
                // this(a)". If every parameter has a default or is a vararg, no delegation is
                // written.
                if ((options.renderConstructorDelegation.value as Boolean) && !isPrimary) {
                    val primaryConstructor = classDecl.getPrimaryConstructor()
                    if (primaryConstructor != null) {
                        // Only parameters without defaults or varargs must be passed to the primary constructor
                        val requiredParameters = primaryConstructor.getValueParameters().filter {
                            val parameter = (it as ValueParameterDecl)
                            !parameter.declaresDefaultValue() && parameter.varargElementType == null
                        }
                        if (!requiredParameters.isEmpty()) {
                            builder.append(" : ")
                            builder.append(renderer.renderKeyword("this"))
                            builder.append(
                                CollectionUtils.joinToString(
                                    requiredParameters, ", ", "(", ")", ParameterRenderers.NAME_ONLY, 24
                                )
                            )
                        }
                    }
                }
                if (options.renderConstructorClassName.value as Boolean) {
                    renderer.renderWhereSuffix(builder, constructorDecl.getTypeParameters())
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Kind 16 wraps the function in a FunctionRef bound to the container. Other kinds render its
     * signature into data and return the Unit marker.
     */
    fun visitFunction(function: FunctionDecl, data: Any?): Any? {
        when (kind) {
            16 -> return FunctionRef(delegate as ReflectionContainer, function)
            else -> {
                renderFunction(function, data as StringBuilder)
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * The second value goes to the delegate as a side effect, and the first value is returned
     * unchanged.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        (delegate as ItemConsumer).accept(second)
        return first
    }

    companion object {
        /**
         * Shared by all instances. It stays 0 until the media session constructor computes it
         * once.
         */
        @JvmField
        var sheetWidth: Int = 0

        @JvmField
        val ordering = intArrayOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22,
            23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32
        )

        /**
         * Sets this class's loader on the bundle so Parcelables it holds can be instantiated when
         * the bundle is read. A null bundle is ignored.
         */
        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                val classLoader: ClassLoader? = SyncSession::class.java.classLoader
                bundle.classLoader = classLoader
            }
        }

        @JvmStatic
        fun ensureUnparcelled(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            ensureClassLoader(bundle)
            try {
                // Calling isEmpty makes the bundle read its parcelled contents, so a bad
                // Parcelable fails here. The bundle is then logged and replaced by null instead of
                // failing later.
                bundle.isEmpty()
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }
    }
}
