/*
 * Bundles many unrelated roles in one class: an integer kind set by the constructor, plus two
 * untyped slots, primary and secondary, whose contents that constructor decides. Most methods cast
 * the slots to the types they expect, so a call works only on an instance built by the matching
 * constructor; any other instance makes the cast fail. The type-system overrides mostly forward to
 * TypeOps, passing this as context where a call needs it. The queue methods treat the slots as
 * producer and consumer references over a chain of linked nodes, and the slot-reuse methods read a
 * SubcompositionState or ContentTypeProvider from primary. The remaining methods drive a media
 * controller bridge, look up transport backends from a map cached in secondary, build reactive
 * mappers, and load free-book data with error reporting.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.session.PlaybackState
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.FreeTab
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Page
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import org.reactivestreams.Publisher

/**
 * Every instance carries one kind number and two slots of any type. The constructors below fill
 * the slots in different ways, and each method relies on the layout of exactly one of them.
 */
open class DispatchHolder : ValueMapper, PairConsumer, ClassDataFinder, SlotRetentionPolicy, SlotCompatibilityCheck,
	TypeSystemOps, PausedSlotPrecomposition, ItemQueue {
	/**
	 * Fixed once construction is done. Apart from the kind-taking constructor, only cancel and
	 * toString branch on it; every other method simply assumes the slot layout it needs.
	 */
	@JvmField
	val kind: Int
	/**
	 * Holds the main object for the role chosen at construction. Some roles set it and read it
	 * later, for example snapshotMap and findBackendFactory.
	 */
	@JvmField
	var primary: Any? = null
	/**
	 * Holds the second object for the role. findBackendFactory and snapshotMap use it as a lazily
	 * filled cache, treating null as "not built yet".
	 */
	@JvmField
	var secondary: Any? = null

	/**
	 * Fills default slot contents for the listed kinds. Any other kind, for example 5, gets two
	 * empty ArrayLists, and kind 21 leaves both slots null.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			9 -> {
				primary = HashMap<Any?, Any?>()
			}
			16 -> {
				// Same layout as the SegmentSink constructor with a null sink, so emitSegment on
				// this instance returns null.
				primary = SegmentBuffer(0)
				secondary = null
			}
			21 -> {
			}
			// Sets up the queue used by offer, poll, isEmpty and clear. Primary is the producer
			// end and secondary is the consumer end.
			22 -> {
				val producer = AtomicReference<LinkedQueueNode>()
				primary = producer
				val consumer = AtomicReference<LinkedQueueNode>()
				secondary = consumer
				// One empty stub node starts as both ends, so isEmpty is true until the first
				// offer links a node after it.
				val node = LinkedQueueNode()
				consumer.lazySet(node)
				producer.getAndSet(node)
			}
			25 -> {
				primary = ItemCollection()
				secondary = ItemCollection()
			}
			27 -> {
				primary = AtomicInteger()
				secondary = AtomicInteger()
			}
			else -> {
				primary = ArrayList<Any?>()
				secondary = ArrayList<Any?>()
			}
		}
	}

	constructor(kind: Int, primary: Any?, secondary: Any?) {
		this.kind = kind
		this.primary = primary
		this.secondary = secondary
	}

	/**
	 * Kind 26: add appends "name=value" entries to primary, and toString wraps them after the
	 * simple class name of the owner.
	 */
	constructor(owner: Any?) {
		kind = 26
		secondary = owner
		primary = ArrayList<String>()
	}

	/**
	 * Kind 7: loadOrNull and refreshFreeBooks read the repository from primary and send failures
	 * to the reporter in secondary.
	 */
	constructor(repository: FreeBooksRepository, reporter: ErrorReporter?) {
		kind = 7
		primary = repository
		secondary = reporter
	}

	/**
	 * Kind 29: areEqualConstructors uses the alias map, which may be null, together with the
	 * equality check.
	 */
	constructor(aliases: HashMap<*, *>?, equality: ConstructorEquality) {
		kind = 29
		primary = aliases
		secondary = equality
	}

	/**
	 * Kind 16: emitSegment reuses this one buffer on every call and returns the stored sink.
	 */
	constructor(sink: SegmentSink?) {
		kind = 16
		primary = SegmentBuffer(0)
		secondary = sink
	}

	/**
	 * Kind 28: the AtomicIntState starts at 0, and cancel moves it to 1 before cancelling the
	 * target.
	 */
	constructor(target: CancelTarget?) {
		kind = 28
		primary = target
		secondary = AtomicIntState(0)
	}

	constructor(bytes: ByteArray?) {
		kind = 19
		primary = bytes
	}

	constructor(kind: Int, primary: Any?) {
		this.kind = kind
		this.primary = primary
		secondary = null
	}

	/**
	 * Kind 15: retainSlots and areCompatible read content types from the provider, and retainSlots
	 * refills the count map on every call.
	 */
	constructor(provider: ContentTypeProvider?) {
		kind = 15
		primary = provider
		val empty = ObjectCountMaps.EMPTY
		secondary = ObjectCountMap()
	}

	/**
	 * Kind 18: picks the bridge class by platform level, using the API 29 variant from SDK 29
	 * upward. The synchronized set in secondary can be shared between threads.
	 */
	constructor(context: Context?, token: SessionTokenRef?) {
		kind = 18
		secondary = Collections.synchronizedSet(HashSet<Any?>())
		if (Build.VERSION.SDK_INT >= 29) {
			primary = MediaControllerBridgeApi29(context, token)
		} else {
			primary = MediaControllerBridge(context, token)
		}
	}

	/**
	 * Kind 3: the animator is played inside a new AnimatorSet held in secondary, and primary stays
	 * null.
	 */
	constructor(animator: Animator?) {
		kind = 3
		primary = null
		val set = AnimatorSet()
		secondary = set
		set.play(animator)
	}

	/**
	 * Copies the lists into parallel arrays indexed by stop. Positions must hold at least as many
	 * entries as colors, and the elements must be Int and Float, or the casts and indexing throw.
	 */
	constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
		kind = 8
		val size = colors.size
		primary = IntArray(size)
		secondary = FloatArray(size)
		for (i in 0 until size) {
			(primary as IntArray)[i] = colors[i] as Int
			(secondary as FloatArray)[i] = positions[i] as Float
		}
	}

	/**
	 * Two stops, placed at positions 0 and 1.
	 */
	constructor(startColor: Int, endColor: Int) {
		kind = 8
		primary = intArrayOf(startColor, endColor)
		secondary = floatArrayOf(0.0f, 1.0f)
	}

	/**
	 * Three stops, placed at positions 0, 0.5 and 1, with the center color in the middle.
	 */
	constructor(startColor: Int, centerColor: Int, endColor: Int) {
		kind = 8
		primary = intArrayOf(startColor, centerColor, endColor)
		secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
	}

	constructor(source: ShapeSource?, ids: IntArray?) {
		kind = 24
		primary = Shapes.resolve(source)
		secondary = ids
	}

	/**
	 * Kind 13: toString returns the name stored in primary.
	 */
	constructor(name: String) {
		kind = 13
		primary = name
		secondary = ArrayList<Any?>(0)
		val providers = TagProviders.all()
		ArrayList<Any?>()
		for (provider in providers) {
		}
	}

	/**
	 * Kind 17: the binder is wrapped in a Messenger so messages can be sent to it, and the extras
	 * are kept alongside in secondary.
	 */
	constructor(binder: IBinder?, extras: Bundle?) {
		kind = 17
		primary = Messenger(binder)
		secondary = extras
	}

	override fun varianceOf(parameter: TypeParameterNode): VarianceKind {
		return TypeOps.parameterVariance(parameter)
	}

	/**
	 * Writes every value into the single SegmentBuffer from primary, so each call overwrites the
	 * last one. The result is the sink stored in secondary, not the buffer.
	 */
	fun emitSegment(
		x1: Float,
		y1: Float,
		startPayload: Any?,
		endPayload: Any?,
		x2: Float,
		y2: Float,
		weight: Float,
	): Any? {
		val buffer = primary as SegmentBuffer
		buffer.x1 = x1
		buffer.y1 = y1
		buffer.startPayload = startPayload
		buffer.endPayload = endPayload
		buffer.x2 = x2
		buffer.y2 = y2
		buffer.weight = weight
		return sinkFor(buffer)
	}

	/**
	 * For a flexible type with a lower bound, returns that bound. Otherwise the type must be
	 * simple, or the non-null assertion throws.
	 */
	override fun lowerOrSelf(type: TypeNode): SimpleTypeNode {
		val flexible = TypeOps.asFlexible(type)
		if (flexible != null) {
			val lower = TypeOps.lowerBound(flexible)
			if (lower != null) {
				return lower
			}
		}
		return TypeOps.asSimple(type)!!
	}

	override fun isErrorType(type: TypeNode): Boolean {
		return TypeOps.isError(type)
	}

	override fun lowerTypeOf(captured: CapturedTypeNode): TypeNode? {
		return TypeOps.capturedLowerType(captured)
	}

	/**
	 * The ids from secondary are joined with commas, so [3, 8] is sent as "3,8". The result is the
	 * book inside the response's BookDetailView, and the casts throw if the response carries other
	 * data.
	 */
	suspend fun loadBook(bookId: Int): Any? {
		val ids = (secondary as IdProvider).loadIds()
		val joinedIds = (ids as Iterable<*>).joinToString(",")
		val response = (primary as BookApi).fetchBookDetail(bookId, "", "", null, joinedIds, false)
		return ((response as HeaderResponse<*>).data as BookDetailView).book
	}

	override fun supertypesOf(constructor: TypeConstructorNode): Collection<*> {
		return TypeOps.supertypes(constructor)
	}

	/**
	 * On failure the error goes to the reporter in secondary and the call returns null. On success
	 * it returns the fetched summary.
	 */
	suspend fun loadOrNull(): Any? {
		val result = suspendRunCatching { (primary as FreeBooksRepository).fetchSummary() }
		val error = result.exceptionOrNull()
		if (error != null) {
			(secondary as ErrorReporter).report(error)
		}
		return result.getOrNull()
	}

	override fun isClassConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isClassConstructor(constructor)
	}

	/**
	 * Uses the bookType in state if one is set, otherwise the first value of the selected-type
	 * flow. On success only the tab list for the loaded type is replaced, and the error is
	 * cleared.
	 */
	suspend fun refreshFreeBooks(state: FreeUiState): FreeUiState {
		val repository = primary as FreeBooksRepository
		val requested = state.bookType
		val type: FreeBookType
		if (requested != null) {
			// Persist the requested tab before loading it
			val store = repository.typeStore
			// The save runs on the store's own dispatcher and finishes before the fetch starts, so
			// the chosen type is stored even if the fetch fails.
			withContext(store.dispatcher) { store.save(requested) }
			type = requested
		} else {
			type = repository.selectedTypeFlow.first() as FreeBookType
		}
		// Failures are caught here rather than thrown, so both paths below return a state with
		// loadingState set to LOADED.
		val result = suspendRunCatching { repository.fetchFreeBooks(type) }
		val error = result.exceptionOrNull()
		if (error == null) {
			val response = result.getOrNull() as HeaderResponse<*>
			return when (type) {
				FreeBookType.SERIAL -> {
					val pages = (response.data as FreeBooksView).pages
					// Each page becomes a tab tagged with the loaded type. A response with no
					// pages gives an empty list.
					val tabs = pages.map { page: Page -> FreeTab(type, page.tab, page.banner) }
					state.copy(
						bookType = type,
						serialTabs = tabs,
						hasNewChapter = response.hasNewChapter,
						error = null,
						loadingState = LoadingState.LOADED,
					)
				}
				FreeBookType.DISCOUNT -> {
					val pages = (response.data as FreeBooksView).pages
					val tabs = pages.map { page: Page -> FreeTab(type, page.tab, page.banner) }
					state.copy(
						bookType = type,
						discountTabs = tabs,
						hasNewChapter = response.hasNewChapter,
						error = null,
						loadingState = LoadingState.LOADED,
					)
				}
				FreeBookType.VOLUME -> {
					val pages = (response.data as FreeBooksView).pages
					val tabs = pages.map { page: Page -> FreeTab(type, page.tab, page.banner) }
					state.copy(
						bookType = type,
						volumeTabs = tabs,
						hasNewChapter = response.hasNewChapter,
						error = null,
						loadingState = LoadingState.LOADED,
					)
				}
			}
		}
		(secondary as ErrorReporter).report(error)
		// Keeps the earlier tab lists and records the error, so whatever was shown before stays in
		// the state.
		return state.copy(bookType = type, error = error, loadingState = LoadingState.LOADED)
	}

	override fun constructorOfSimple(type: SimpleTypeNode): TypeConstructorNode {
		return TypeOps.constructorOf(type)
	}

	/**
	 * Passes this as the type context, so the check state uses the TypeOps-backed operations
	 * defined here.
	 */
	fun newCheckState(): TypeCheckState {
		return TypeCheckState(true, true, this, StandardTypePreparer, StandardTypeRefiner)
	}

	override fun captureStatusOf(captured: CapturedTypeNode): CaptureKind {
		return TypeOps.captureStatus(captured)
	}

	/**
	 * Returns the type wrapped by a definitely-not-null type if there is one. Otherwise the input
	 * itself is returned, cast to RigidTypeNode.
	 */
	fun unwrapDefinitelyNotNull(type: SimpleTypeNode): RigidTypeNode {
		val definitelyNotNull = TypeOps.asDefinitelyNotNull(type)
		if (definitelyNotNull != null) {
			val original = definitelyNotNull.original
			if (original != null) {
				return original
			}
		}
		return type as RigidTypeNode
	}

	override fun isDefinitelyNotNullType(type: TypeNode): Boolean {
		val simple = TypeOps.asSimple(type)
		return (if (simple != null) TypeOps.asDefinitelyNotNull(simple) else null) != null
	}

	/**
	 * Queue commands are sent only when bit value 4 is set in the controller flags. Otherwise the
	 * call goes to SessionErrors.unsupported.
	 */
	fun removeQueueItem(description: QueueItemDescription?) {
		val bridge = primary as MediaControllerBridge
		if ((bridge.controller.flags and 4L) != 0L) {
			val bundle = Bundle()
			// The description is converted to the compat parcelable form first, because the
			// command carries it in a Bundle under this key.
			bundle.putParcelable(
				"android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
				ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR),
			)
			bridge.controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null)
			return
		}
		SessionErrors.unsupported("This session doesn't support queue management operations")
	}

	override fun simpleTypeOf(type: TypeLike): SimpleTypeValue? {
		return TypeOps.asSimple(type)
	}

	override fun isDefinitelyNotNullSimple(type: SimpleTypeNode): Boolean {
		return TypeOps.asDefinitelyNotNull(type) != null
	}

	override fun isIntegerLiteralType(type: SimpleTypeNode): Boolean {
		return TypeOps.isIntegerLiteralConstructor(TypeOps.constructorOf(type))
	}

	override fun supertypePolicyFor(type: SimpleTypeNode): SupertypeRule {
		return TypeOps.supertypePolicy(this, type)
	}

	override fun correspondingSupertypesOf(type: SimpleTypeNode): Collection<*> {
		return TypeOps.correspondingSupertypes(this, type)
	}

	override fun definitelyNotNullOf(type: TypeNode): TypeNode {
		return TypeOps.makeDefinitelyNotNull(type)
	}

	override fun assertSimpleType(type: SimpleTypeNode) {
		TypeOps.assertSimple(type)
	}

	override fun parameterCountOf(constructor: TypeConstructorNode): Int {
		return TypeOps.parametersCount(constructor)
	}

	/**
	 * Mirror of lowerOrSelf: returns the upper bound of a flexible type, or else the type as a
	 * simple type.
	 */
	override fun upperOrSelf(type: TypeNode): SimpleTypeNode {
		val flexible = TypeOps.asFlexible(type)
		if (flexible != null) {
			val upper = TypeOps.upperBound(flexible)
			if (upper != null) {
				return upper
			}
		}
		return TypeOps.asSimple(type)!!
	}

	override fun asCapturedRigid(type: RigidTypeNode): CapturedTypeNode? {
		return TypeOps.asCaptured(this, type)
	}

	/**
	 * An empty list is rejected and a single element is returned unchanged. For [A, (B..B?)] the
	 * lower list is [A, B], and because one element is flexible the result is a flexible type from
	 * the intersection of the lowers to the intersection of the uppers.
	 */
	override fun intersectTypes(types: ArrayList<*>): TypeNode? {
		when (types.size) {
			0 -> error("Expected some types")
			1 -> return types.single() as UnwrappedTypeValue
		}
		var hasErrorType = false
		var hasFlexibleType = false
		// The map collects both flags across all elements in one pass. An element that is neither
		// simple nor flexible throws.
		val lowerTypes = types.map { item ->
			val type = item as UnwrappedTypeValue
			hasErrorType = hasErrorType || ErrorChecks.isErrorType(type)
			when (type) {
				is SimpleTypeValue -> type
				is FlexibleTypeValue -> {
					hasFlexibleType = true
					type.lower
				}
				else -> throw NoWhenBranchMatchedException()
			}
		}
		if (hasErrorType) {
			// A single error element is enough to turn the whole result into an error type, whose
			// text is the list printed whole.
			return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
		}
		if (!hasFlexibleType) {
			return IntersectionBuilder.intersect(lowerTypes)
		}
		val upperTypes = types.map { SharedHelpers.upperIfFlexible(it as UnwrappedTypeValue) }
		return FlexibleFactory.flexibleType(
			IntersectionBuilder.intersect(lowerTypes),
			IntersectionBuilder.intersect(upperTypes),
		)
	}

	override fun asTypeArgumentOf(type: TypeNode): TypeArgumentNode {
		return TypeOps.asTypeArgument(type)
	}

	override fun projectionOfCaptured(constructor: CapturedConstructorNode): TypeArgumentNode {
		return TypeOps.capturedProjection(constructor)
	}

	override fun haveIdenticalArguments(first: SimpleTypeNode, second: SimpleTypeNode): Boolean {
		return TypeOps.identicalArguments(first, second)
	}

	override fun parameterOf(constructor: TypeConstructorNode, index: Int): TypeParameterNode {
		return TypeOps.parameterAt(constructor, index)
	}

	/**
	 * Constructors are equal when TypeOps finds them the same or the equality check matches them.
	 * Failing both, the alias map gives true if either one maps to the other, and a null map gives
	 * false.
	 */
	override fun areEqualConstructors(first: TypeConstructorNode, second: TypeConstructorNode): Boolean {
		require(first is TypeConstructorValue)
		require(second is TypeConstructorValue)
		if (!TypeOps.sameConstructors(first, second)) {
			val aliases = primary as Map<*, *>?
			if (!(secondary as ConstructorEquality).matches(first, second)) {
				if (aliases != null) {
					val firstAlias = aliases[first] as TypeConstructorValue?
					val secondAlias = aliases[second] as TypeConstructorValue?
					if (firstAlias != null && firstAlias == second || secondAlias != null && secondAlias == first) {
						return true
					}
				}
				return false
			}
		}
		return true
	}

	override fun isCapturedSimple(type: SimpleTypeNode): Boolean {
		val simple = TypeOps.asSimple(type)
		return (if (simple != null) TypeOps.asCaptured(this, unwrapDefinitelyNotNull(simple)) else null) != null
	}

	/**
	 * For example, add(3, "size") stores "size=3". toString later joins these entries with commas.
	 */
	fun add(value: Any?, name: String) {
		val text = value.toString()
		(primary as ArrayList<String>).add("$name=$text")
	}

	override fun isSpecialType(type: TypeNode): Boolean {
		return type is SpecialTypeValue
	}

	/**
	 * The key comes from the mapper in secondary and the value from the one in primary. A repeated
	 * key replaces the earlier value.
	 */
	override fun accept(target: Any?, item: Any?) {
		(target as MutableMap<Any?, Any?>).put(
			(secondary as ValueMapper).apply(item),
			(primary as ValueMapper).apply(item),
		)
	}

	/**
	 * The secondary mapper must return a non-null Publisher. It is wrapped so its items are
	 * combined with the original value by the function in primary.
	 */
	override fun apply(value: Any?): Any? {
		val mapped = (secondary as ValueMapper).apply(value)
		NullChecks.requireNonNull(mapped, "The mapper returned a null Publisher")
		val publisher = mapped as Publisher<*>
		return MappedPublisher(2, publisher, BoundCombiner(0, primary as PairFunction, value))
	}

	/**
	 * Returns true at once when no paused composition exists or it is already complete. Otherwise
	 * it returns what resume reports.
	 */
	override fun resume(callback: PauseCallback): Boolean {
		val state = slotNodeState()
		val composition = if (state != null) state.pausedComposition else null
		if (composition != null && !composition.isComplete()) {
			val owner = primary as SubcompositionState
			val snapshot = SnapshotAccess.current()
			val observer = snapshot?.readObserver()
			// Resuming runs with snapshot read observation suspended, so reads made during it are
			// not recorded against the current snapshot.
			val previous = SnapshotAccess.enterUnobserved(snapshot)
			val resumed: Boolean
			try {
				val root = owner.root
				// Remeasure requests raised while resuming are ignored
				root.ignoreRemeasure = true
				resumed = composition.resume(callback)
				root.ignoreRemeasure = false
			} finally {
				// Restores the snapshot state even when resume throws.
				SnapshotAccess.restore(snapshot, previous, observer)
			}
			return resumed
		}
		return true
	}

	override fun assertRigidType(type: SimpleTypeNode) {
		TypeOps.assertRigid(type)
	}

	/**
	 * Same flag gate as removeQueueItem. The index is sent alongside the description under its own
	 * key.
	 */
	fun addQueueItemAt(description: QueueItemDescription?, index: Int) {
		val bridge = primary as MediaControllerBridge
		if ((bridge.controller.flags and 4L) != 0L) {
			val bundle = Bundle()
			bundle.putParcelable(
				"android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
				ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR),
			)
			bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index)
			bridge.controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null)
			return
		}
		SessionErrors.unsupported("This session doesn't support queue management operations")
	}

	override fun asFlexibleType(type: TypeNode): FlexibleTypeNode? {
		return TypeOps.asFlexible(type)
	}

	/**
	 * Kind 14 disposes the slot only while it has a paused composition. All other kinds cancel the
	 * CancelTarget in primary.
	 */
	override fun cancel() {
		when (kind) {
			14 -> {
				val state = slotNodeState()
				if ((if (state != null) state.pausedComposition else null) != null) {
					(primary as SubcompositionState).disposeSlot(secondary)
				}
			}
			else -> {
				// compareAndSet(0, 1) moves the state to 1 on the first call only, so the target is
				// cancelled once.
				if ((secondary as AtomicIntState).compareAndSet(0, 1)) {
					(primary as CancelTarget).cancel()
				}
			}
		}
	}

	/**
	 * Polls repeatedly, stopping when poll returns null or the queue has become empty.
	 */
	override fun clear() {
		while (poll() != null && !isEmpty()) {
		}
	}

	/**
	 * Returns null when the index has no entry for the class id. Otherwise it returns the
	 * deserializer's result for that entry.
	 */
	override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
		val index = primary as ProtoIndex
		val deserializer = secondary as ClassDeserializer
		deserializer.components().settings
		val entry = SharedHelpers.findProtoEntry(index, classId, LookupOptions.standard) ?: return null
		ClassIds.idOf(entry.proto) == classId
		return deserializer.deserialize(entry)
	}

	/**
	 * Uses the type itself when it is simple. Otherwise it uses its lower bound, via lowerOrSelf.
	 */
	override fun constructorOfType(type: TypeNode): TypeConstructorNode {
		val simple: SimpleTypeNode? = TypeOps.asSimple(type)
		return TypeOps.constructorOf(simple ?: lowerOrSelf(type))
	}

	override fun typeView(): TypeViewProvider {
		throw UnsupportedOperationException("Not supported")
	}

	override fun isIntegerLiteralConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isIntegerLiteralConstructor(constructor)
	}

	override fun notNullableOf(type: SimpleTypeNode): SimpleTypeNode {
		return TypeOps.withNullability(type, false)
	}

	override fun originalOf(type: SimpleTypeNode): SimpleTypeNode {
		return TypeOps.stripDefinitelyNotNull(type)
	}

	/**
	 * The first call builds the backend-name map from the service metadata and caches it in
	 * secondary, even when it is empty, so later calls never read the metadata again. It returns
	 * null for an unknown name or when creating the class fails.
	 */
	fun findBackendFactory(name: String?): CctBackendFactory? {
		if (secondary == null) {
			val context = primary as Context
			var bundle: BaseBundle? = null
			try {
				val packageManager: PackageManager? = context.packageManager
				if (packageManager == null) {
					Log.w("BackendRegistry", "Context has no PackageManager.")
					bundle = null
				} else {
					val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
						ComponentName(context, TransportBackendDiscovery::class.java),
						128,
					)
					if (serviceInfo != null) {
						bundle = serviceInfo.metaData
					} else {
						Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
						bundle = null
					}
				}
			} catch (e: PackageManager.NameNotFoundException) {
				Log.w("BackendRegistry", "Application info not found.")
				bundle = null
			}
			val backends: Map<String, String>
			if (bundle == null) {
				Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
				backends = Collections.emptyMap()
			} else {
				val found = HashMap<String, String>()
				// A key "backend:a.B" with the value "one, two" maps both "one" and "two" to
				// "a.B". If two keys list the same name, whichever is read last wins.
				for (key in bundle.keySet()) {
					val value = bundle.get(key)
					if (value is String && key.startsWith("backend:")) {
						val parts = value.split(",")
						for (part in parts) {
							// Drops leading and trailing characters at or below a space, so " one
							// " becomes "one"; blank parts are skipped.
							val backendName = part.trim { it <= ' ' }
							if (backendName.isNotEmpty()) {
								// The eight characters removed are the "backend:" prefix.
								found[backendName] = key.substring(8)
							}
						}
					}
				}
				backends = found
			}
			secondary = backends
		}
		val className = (secondary as Map<*, *>)[name] as String? ?: return null
		try {
			// Creates the backend with its no-argument constructor. Each reflective failure listed
			// below is logged and leads to the null return.
			return Class.forName(className).asSubclass(CctBackendFactory::class.java)
				.getDeclaredConstructor().newInstance()
		} catch (e: ClassNotFoundException) {
			Log.w("BackendRegistry", "Class $className is not found.", e)
		} catch (e: IllegalAccessException) {
			Log.w("BackendRegistry", "Could not instantiate $className.", e)
		} catch (e: InstantiationException) {
			Log.w("BackendRegistry", "Could not instantiate $className.", e)
		} catch (e: NoSuchMethodException) {
			Log.w("BackendRegistry", "Could not instantiate $className", e)
		} catch (e: InvocationTargetException) {
			Log.w("BackendRegistry", "Could not instantiate $className", e)
		}
		return null
	}

	override fun asSimpleType(type: TypeNode): SimpleTypeNode? {
		return TypeOps.asSimple(type)
	}

	override fun hasRecursiveBounds(parameter: TypeParameterNode, selfConstructor: TypeConstructorNode?): Boolean {
		return TypeOps.hasRecursiveBounds(parameter, selfConstructor)
	}

	override fun asCapturedSimple(type: SimpleTypeNode): CapturedTypeNode? {
		return TypeOps.asCaptured(this, unwrapDefinitelyNotNull(type))
	}

	/**
	 * Empty when the consumer's current node is the producer's last node, which means no node has
	 * been linked after it.
	 */
	override fun isEmpty(): Boolean {
		return (secondary as AtomicReference<*>).get() === (primary as AtomicReference<*>).get()
	}

	override fun argumentCountOf(type: TypeNode): Int {
		return TypeOps.argumentsCount(type)
	}

	override fun isAnyConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isAnyConstructor(constructor)
	}

	override fun isOldCapturedType(captured: CapturedTypeNode): Boolean {
		return captured is CapturedTypeValue
	}

	override fun isProjectionNotNull(captured: CapturedTypeNode): Boolean {
		return TypeOps.isProjectionNotNull(captured)
	}

	override fun isStarProjection(argument: TypeArgumentNode): Boolean {
		return TypeOps.isStarProjection(argument)
	}

	override fun isNothingConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isNothingConstructor(constructor)
	}

	/**
	 * A simple type reports its argument count and an array reports its size. Anything else goes
	 * to failWithType.
	 */
	override fun argumentListSize(arguments: TypeArgumentListNode): Int {
		if (arguments is SimpleTypeNode) {
			return TypeOps.argumentsCount(arguments as TypeNode)
		}
		if (arguments is TypeArgumentArray) {
			return arguments.size
		}
		val builder = StringBuilder("unknown type argument list type: ").append(arguments)
		ThrowHelpers.failWithType(builder, arguments::class)
		return 0
	}

	/**
	 * Two lookups: slot id to layout node, then node to state. Returns null when the slot has no
	 * node.
	 */
	fun slotNodeState(): SlotNodeState? {
		val owner = primary as SubcompositionState
		val node = owner.slotToNode.get(secondary) as LayoutNodeHandle?
		if (node != null) {
			return owner.nodeToState.get(node) as SlotNodeState?
		}
		return null
	}

	override fun varianceOfArgument(argument: TypeArgumentNode): VarianceKind {
		return TypeOps.argumentVariance(argument)
	}

	/**
	 * Same dispatch as argumentListSize: a rigid type is read through TypeOps and an array is
	 * indexed directly.
	 */
	override fun argumentFromList(arguments: TypeArgumentListNode, index: Int): TypeArgumentNode? {
		if (arguments is RigidTypeNode) {
			return TypeOps.argumentAt(arguments as TypeNode, index)
		}
		if (arguments is TypeArgumentArray) {
			val argument = arguments[index]
			return argument as TypeArgumentNode
		}
		val builder = StringBuilder("unknown type argument list type: ").append(arguments)
		ThrowHelpers.failWithType(builder, arguments::class)
		return null
	}

	/**
	 * Returns true when there is no state or no paused composition, so a slot with nothing paused
	 * counts as finished.
	 */
	override fun isComplete(): Boolean {
		val state = slotNodeState()
		if (state != null) {
			val composition = state.pausedComposition
			if (composition != null) {
				return composition.isComplete()
			}
		}
		return true
	}

	override fun isDenotableConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isDenotable(constructor)
	}

	/**
	 * Swaps the new node in as the producer first, then links the old tail to it. Until that link
	 * is written the node cannot be reached from the consumer side, which poll handles. Null
	 * values are rejected.
	 */
	override fun offer(value: Any?): Boolean {
		if (value != null) {
			val node = LinkedQueueNode()
			node.value = value
			(primary as AtomicReference<LinkedQueueNode>).getAndSet(node).lazySet(node)
			return true
		}
		ThrowHelpers.failNull("Null is not a valid element")
		return false
	}

	override fun inspectFlexible(type: TypeNode) {
		TypeOps.asFlexible(type)
	}

	override fun argumentAtIndex(type: TypeNode, index: Int): TypeArgumentNode {
		return TypeOps.argumentAt(type, index)
	}

	/**
	 * Moves the consumer to the next node and clears that node's value. The node then becomes the
	 * new stub, so each value is handed out once.
	 */
	override fun poll(): Any? {
		val consumer = secondary as AtomicReference<LinkedQueueNode>
		val current = consumer.get()
		val next = current.get()
		if (next != null) {
			val value = next.value
			next.value = null
			consumer.lazySet(next)
			return value
		}
		// The producer has moved on, but the old tail's link is not yet visible, so this waits
		// until it appears rather than report an empty queue.
		if (current !== (primary as AtomicReference<*>).get()) {
			// The producer has linked a node that is not visible yet
			var pending: LinkedQueueNode?
			do {
				pending = current.get()
			} while (pending == null)
			val value = pending.value
			pending.value = null
			consumer.lazySet(pending)
			return value
		}
		return null
	}

	override fun typeOfArgument(argument: TypeArgumentNode): TypeNode {
		return TypeOps.argumentType(this, argument)
	}

	/**
	 * For a flexible type such as (A..B) the two constructors are compared. For a simple type both
	 * sides are the same type, so the result is false.
	 */
	override fun hasDistinctBoundConstructors(type: TypeNode): Boolean {
		return TypeOps.constructorOf(lowerOrSelf(type)) != TypeOps.constructorOf(upperOrSelf(type))
	}

	// Keeps at most seven slots of each content type for reuse
	override fun retainSlots(slotIds: SlotIdSet) {
		// Counts start from zero on every call, so only the slots in this set are counted.
		val counts = secondary as ObjectCountMap
		counts.clear()
		val set = slotIds.slots as LinkedSlotSet
		val elements = set.elements
		val links = set.links
		var index = set.head
		while (index != Int.MAX_VALUE) {
			// Bits 31 to 61 of the link word hold the next index, and Int.MAX_VALUE ends the
			// chain. The next index is taken before the current slot may be removed.
			val next = (links[index] shr 31 and 0x7fffffffL).toInt()
			val slotId = elements[index]
			val contentType = (primary as ContentTypeProvider).contentTypeOf(slotId)
			val found = counts.indexOf(contentType)
			var count: Int
			if (found >= 0) {
				count = counts.values[found]
			} else {
				count = 0
			}
			// With nine slots of one content type, the first seven are counted and kept, and the
			// last two are removed from the set.
			if (count == 7) {
				slotIds.remove(slotId)
			} else {
				count++
				counts.setCount(count, contentType)
			}
			index = next
		}
	}

	/**
	 * Asks the session binder first. If that throws a RemoteException or SecurityException, or no
	 * binder exists, it falls back to the platform controller's state, which may be null.
	 */
	fun playbackState(): PlaybackStateSnapshot? {
		val bridge = primary as MediaControllerBridge
		val binder = bridge.sessionHolder.binder()
		if (binder != null) {
			try {
				return binder.getPlaybackState()
			} catch (e: RemoteException) {
				LogHelper.logError("MediaControllerCompat", "Dead object in getPlaybackState.", e)
			} catch (e: SecurityException) {
				LogHelper.logError("MediaControllerCompat", "Dead object in getPlaybackState.", e)
			}
		}
		val state: PlaybackState? = bridge.controller.playbackState
		return if (state != null) PlaybackStateSnapshot.fromPlatform(state) else null
	}

	override fun isFinalClassConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isFinalClassConstructor(constructor)
	}

	override fun isMarkedNullableType(type: TypeNode): Boolean {
		return TypeOps.isMarkedNullable(type)
	}

	override fun capturedConstructorOf(captured: CapturedTypeNode): CapturedConstructorNode {
		return TypeOps.capturedConstructor(captured)
	}

	override fun recordConstructorCheck(type: SimpleTypeNode, constructor: TypeConstructorNode) {
	}

	/**
	 * For kind 26 the result looks like "Owner{a=1, b=2}", and secondary must not be null. Kinds
	 * other than 13 and 26 use the default.
	 */
	override fun toString(): String {
		when (kind) {
			13 -> return primary as String
			26 -> {
				val builder = StringBuilder(100)
				builder.append(secondary!!.javaClass.simpleName)
				builder.append('{')
				val entries = primary as ArrayList<*>
				val size = entries.size
				for (i in 0 until size) {
					builder.append(entries[i] as String)
					if (i < size - 1) {
						builder.append(", ")
					}
				}
				return builder.append('}').toString()
			}
			else -> return super.toString()
		}
	}

	override fun isIntersectionConstructor(constructor: TypeConstructorNode): Boolean {
		return TypeOps.isIntersectionConstructor(constructor)
	}

	override fun argumentsOfSimple(type: SimpleTypeNode): TypeArgumentListNode {
		return TypeOps.argumentsOf(type)
	}

	/**
	 * Two slots are compatible exactly when the provider gives them equal content types.
	 */
	override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
		val provider = primary as ContentTypeProvider
		return provider.contentTypeOf(slotId) == provider.contentTypeOf(reusableSlotId)
	}

	override fun createFlexibleType(lower: RigidTypeNode, upper: RigidTypeNode): UnwrappedTypeValue {
		return TypeOps.flexibleType(this, lower, upper)
	}

	/**
	 * A nullable Nothing type gives false, because only the non-nullable form counts here.
	 */
	override fun isNothingType(type: SimpleTypeNode): Boolean {
		return TypeOps.isNothingConstructor(constructorOfType(type)) && !TypeOps.isNullable(type)
	}

	override fun prepareType(type: TypeNode): TypeNode {
		return TypeOps.prepare(this, type)
	}

	override fun isIntersectionType(type: SimpleTypeNode): Boolean {
		return TypeOps.isIntersectionConstructor(TypeOps.constructorOf(type))
	}

	/**
	 * The first call copies the HashMap into an unmodifiable map and caches it, so later changes
	 * to primary do not show in it. Synchronizing on this means concurrent first calls build only
	 * one copy.
	 */
	@Synchronized
	fun snapshotMap(): Map<*, *> {
		if (secondary == null) {
			secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
		}
		return secondary as Map<*, *>
	}

	/**
	 * For (String..String?) the lower bound is not nullable but the upper bound is, so the result
	 * is true.
	 */
	override fun hasFlexibleNullability(type: UnwrappedTypeValue): Boolean {
		return TypeOps.isMarkedNullable(lowerOrSelf(type)) != TypeOps.isMarkedNullable(upperOrSelf(type))
	}

	fun transportControls(): TransportControlsBridge {
		val controls = (primary as MediaControllerBridge).controller.transportControls
		if (Build.VERSION.SDK_INT >= 29) {
			return TransportControlsBridgeApi29(controls)
		}
		return TransportControlsBridge(controls)
	}

	/**
	 * Indices outside the range, such as -1 or the argument count itself, give null instead of
	 * reaching argumentAt.
	 */
	override fun argumentOrNull(type: SimpleTypeNode, index: Int): TypeArgumentNode? {
		if (index >= 0 && index < TypeOps.argumentsCount(type)) {
			return TypeOps.argumentAt(type, index)
		}
		return null
	}

	/**
	 * The buffer argument is not used; the result is always the sink stored in secondary.
	 */
	fun sinkFor(buffer: SegmentBuffer): Any? {
		return secondary as SegmentSink?
	}

	override fun upperBoundOf(flexible: FlexibleTypeNode): SimpleTypeValue? {
		return TypeOps.upperBound(flexible)
	}

	override fun lowerBoundOf(flexible: FlexibleTypeNode): SimpleTypeValue? {
		return TypeOps.lowerBound(flexible)
	}

	override fun nullableOf(type: SimpleTypeNode): SimpleTypeValue {
		return TypeOps.withNullability(type, true)
	}

	/**
	 * Finishes the pending precomposition, if there is one, before handing out the handle for the
	 * slot id in secondary.
	 */
	override fun apply(): PrecomposedHandle {
		val owner = primary as SubcompositionState
		val state = slotNodeState()
		if (state != null) {
			owner.finishPrecomposition(state, false)
		}
		return owner.handleFor(secondary)
	}
}
