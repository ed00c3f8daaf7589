/*
 * Implements one two-argument function object whose [kind] picks one of many unrelated behaviours,
 * each of which casts [target] and both arguments to the types that branch expects. The branches
 * fall into a few groups: screen builders that take a composer and an int flag word, window-inset
 * handlers that copy inset sizes into view padding or height, handlers that filter and forward
 * sets of changed objects, and text-search helpers that return a position and match length. Kinds
 * 0 to 28 each have their own branch, and any other kind runs the RemoteAction branch. No branch
 * checks its casts, so each kind must be paired with the matching target and argument types or a
 * ClassCastException is thrown.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import java.util.Arrays

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordFragment
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailFragment
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFinishDialogFragment
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFragment
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListFragment
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedFragment
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import jp.co.dorlatia.mechacomic.android.store.ui.StoreNoticeFragment
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment

/**
 * Two-argument callback whose behaviour is chosen by [kind] and which works on [target].
 */
class AnimationBlock(
    val kind: Int,
    val target: Any
) : Function2<Any, Any, Any?> {

    /**
     * Secondary constructor that takes target first. The middle int is accepted and dropped, so
     * only kind and target reach the instance.
     */
    constructor(target: Any, @Suppress("UNUSED_PARAMETER") extra: Int, kind: Int) : this(kind, target)

    /**
     * Most branches return Unit. The others return: a saved state or null (kind 7), the updated
     * count (kind 14), true (kind 15), an IndexedPair or null (kinds 25 and 26), and a string
     * (kind 28 and the fallback). Kinds 7, 20 and 22 return null after their failure calls.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        when (kind) {
            0 -> {
                val self = target as PresentListFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                // The low bit of flags, and whether the two low bits differ from 2, are passed to
                // O. For example, flags 3 gives O(1, true) and flags 2 gives O(0, false). The
                // screen is built only when O returns true; otherwise only R is called. Kinds 5,
                // 6, 8, 9, 10, 11, 12, 17 and 18 use the same test.
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // The navigation controller found for this fragment is captured in the
                    // ComposableBlock, together with the fragment, so the content built inside
                    // ScreenTheme can reach both.
                    val scope = AppUtils.findNavigationController(self)
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(619747409, ComposableBlock(16, self, scope), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            // Applies window insets to the promoted screen. p1 is not read; only p2 is cast to
            // Insets2.
            1 -> {
                val self = target as PromotedFragment
                val insets = p2 as Insets2
                val binding = self.binding
                val footer = binding.footer
                val navBottom = insets.bottom
                // The footer bottom padding is the bottom inset plus 8 dp. For example, a 48 px
                // bottom inset gives 48 plus whatever DimenHelper.dp(8) returns. The other three
                // padding sides keep their current values.
                val footerHeight = DimenHelper.dp(8) + navBottom
                footer.setPadding(footer.getPaddingLeft(), footer.getPaddingTop(), footer.getPaddingRight(), footerHeight)

                val recyclerView = self.binding.recyclerView
                // The list gets only the bare bottom inset, without the 8 dp added to the footer.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), navBottom)

                // The top inset and an 80 dp value are stored on the swipe-refresh view, then l()
                // runs, then c is set false. The writes are kept in this order.
                val swipeRefresh = self.binding.swipeRefresh
                swipeRefresh.U = insets.top
                swipeRefresh.V = DimenHelper.dp(80)
                swipeRefresh.h0 = true
                swipeRefresh.l()
                swipeRefresh.c = false
                return Unit
            }

            2 -> {
                val self = target as ScrollState2
                val value = p1 as Float
                self.offset.update(value)
                return Unit
            }

            3 -> {
                val self = target as LoadingStateHolder
                val composer = p1 as Composer
                // Renders without any flag test; p2 is ignored and the changed-flag value comes
                // from ChangedFlags.update(1).
                LoadingRenderer.render(self, composer, ChangedFlags.update(1))
                return Unit
            }

            4 -> {
                val self = target as FlowCollectorSlot
                // p1 is a set of changed objects. Under the lock, if the status is at least Idle,
                // every object that is not a TrackedStateObject, or that reports isReadIn(1), is
                // added to invalidations and a waiting continuation is taken.
                val pending = p1 as Set<*>
                // The waiter is taken inside the lock but resumed after the lock is released, so
                // resumeWith never runs while lock is held.
                var waiter: Continuation<Unit>? = null
                synchronized(self.lock) {
                    // Below Idle, the whole set is dropped and no waiter is taken or resumed.
                    if ((self.stateFlow.value as StateStatus) >= StateStatus.Idle) {
                        val downstream = self.invalidations
                        if (pending is ObjectSet) {
                            // Walks the backing hash set group by group; each metadata long holds eight slot bytes
                            val backing = pending.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // Groups 0 through metadata.size minus 2 are scanned, so the last long
                            // is never treated as a group. A metadata array shorter than 2 means
                            // nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every group before lastIndex and 7 at
                                        // lastIndex. Before it, group minus lastIndex is negative,
                                        // its inverse is non-negative, and ushr 31 yields 0. At
                                        // equality the difference is 0, its inverse is -1, and
                                        // ushr 31 yields 1.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            // Only a low byte under 128 selects that slot's
                                            // element. The shift below then brings the next slot
                                            // byte into the low position.
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is group times 8 plus the byte
                                                // position; for example, group 2 and byte 3 read
                                                // elements[19].
                                                val element = elements[(group shl 3) + index]
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    downstream.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count of 7 means the final group has just been
                                        // scanned, so the walk stops here.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Any other Set implementation is iterated directly with the same
                            // filter.
                            for (item in pending) {
                                if (item is TrackedStateObject && !item.isReadIn(1)) {
                                    continue
                                }
                                downstream.add(item)
                            }
                        }
                        waiter = self.takeWaiter()
                    }
                }
                waiter?.resumeWith(Result.success(Unit))
                return Unit
            }

            5 -> {
                val self = target as RegisterAccountFinishDialogFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // Collects pendingEffectFlow from the lazily obtained shared view model into a
                    // state. That state is then captured in the content lambda together with the
                    // fragment.
                    val effects = StateCollectors.collectAsState((self.appSharedViewModelLazy.value as AppSharedViewModel).pendingEffectFlow, composer, 0, 7)
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(2127547614, ComposableBlock(17, self, effects), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            6 -> {
                val self = target as RegisterAccountFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val scope = AppUtils.findNavigationController(self)
                    // Here ComposableBlock gets the controller first and the fragment second, the
                    // reverse of the argument order used in kind 0.
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(784857918, ComposableBlock(18, scope, self), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            7 -> {
                val self = target as SaveableRegistry
                val value = p1 as SaverScope
                val state = p2
                // Only ContextHolderState can be saved. Its inner value goes through save, and a
                // non-null result is rewrapped with the original policy. A null save result makes
                // the whole call return null.
                if (state is ContextHolderState) {
                    val holder = state as ContextHolderState
                    val saved = self.save(value, holder.value)
                    return if (saved != null) {
                        CachedResultState(saved, holder.policy)
                    } else {
                        null
                    }
                }
                // Any other state type reaches Preconditions.fail. The null after it is returned
                // only if that call returns.
                Preconditions.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                return null
            }

            8 -> {
                val self = target as ResetPasswordFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val scope = AppUtils.findNavigationController(self)
                    // Same pattern as kind 6, with its own lambda key and ComposableBlock kind 19.
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(-611492660, ComposableBlock(19, scope, self), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            9 -> {
                val self = target as DiagnosticCard
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // Kinds 9 and 10 differ only in target type; both pass first and second to
                    // ComposeUtils2.content.
                    ComposeUtils2.content(self.first, self.second, composer, 0)
                    return Unit
                }
                composer.R()
                return Unit
            }

            10 -> {
                val self = target as DiagnosticTile
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    ComposeUtils2.content(self.first, self.second, composer, 0)
                    return Unit
                }
                composer.R()
                return Unit
            }

            11 -> {
                val self = target as ReportConfirm
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // Kinds 11 and 12 differ only in target type; both render the held reviewer.
                    ReviewerRenderer.render(self.reviewer, composer, 0)
                    return Unit
                }
                composer.R()
                return Unit
            }

            12 -> {
                val self = target as WidgetTile
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    ReviewerRenderer.render(self.reviewer, composer, 0)
                    return Unit
                }
                composer.R()
                return Unit
            }

            13 -> {
                val self = target as Reviewer
                val composer = p1 as Composer
                // Like kind 3, this renders without any flag test; the reviewer itself is the
                // target.
                ReviewerRenderer.render(self, composer, ChangedFlags.update(1))
                return Unit
            }

            14 -> {
                val self = target as FlowCollectorHost
                // Takes a running count and one context element, and returns the new count.
                var count = p1 as Int
                val element = p2 as CoroutineElement
                val key = element.key
                // Looks up the element stored under the same key in the collecting context, to
                // compare against the emitting element.
                val current = self.collectContext.get(key)
                // For the job key, the emitting job is walked up to its nearest ancestor that is
                // not scoped. That ancestor must be the collecting job itself.
                if (key === FlowKey.JOB) {
                    val collectJob = current as FlowCollectorNode?
                    var childJob: FlowCollectorNode? = null
                    var parent = element as FlowCollectorNode?
                    // Climbs through scoped coroutines until the collecting job or another job is reached
                    while (parent != null) {
                        // The loop stops at the collecting job or at the first
                        // non-ScopedCoroutine. If parentHandle yields null, the loop ends with
                        // childJob still null.
                        if (parent === collectJob || parent !is ScopedCoroutine) {
                            childJob = parent
                            break
                        }
                        val jobElement = ContextRegistry.parentHandle.get(parent) as JobHolder?
                        parent = jobElement?.parent
                    }
                    // A null childJob passes only when collectJob is also null. Any other mismatch
                    // throws with both jobs in the message.
                    if (childJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $childJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job adds one only when the collecting context actually has a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== current) {
                    // A differing element sets the count to Int.MIN_VALUE. Later increments keep
                    // it negative, so the final count can no longer match a real element count.
                    count = Int.MIN_VALUE
                } else {
                    // A matching element adds one. For example, a matching job and a matching
                    // dispatcher give 2.
                    count++
                }
                return count
            }

            15 -> {
                val self = target as ClockViewModel
                val loadStartX = p1 as Float
                val loadStartY = p2 as Float
                // Launches a ClockTicker coroutine in the view model scope with the two floats. It
                // returns true at once, without waiting for the coroutine.
                AppUtils.launch(
                    self.scope(),
                    null,
                    null,
                    ClockTicker(self, loadStartX, loadStartY, null),
                    3
                )
                return true
            }

            16 -> {
                val self = target as ColorHolder
                val dispatcher = p1 as Releasable
                val owner = p2 as ValueHolder2
                // release() runs on p1 before the value from p2 is copied into the holder.
                dispatcher.release()
                self.value = owner.value
                return Unit
            }

            17 -> {
                val self = target as SendResetMailFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val scope = AppUtils.findNavigationController(self)
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(-1722200092, ComposableBlock(27, scope, self), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            18 -> {
                val self = target as ShortDramaHomeViewFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // The empty key array is copied before it is passed to rememberSaved.
                    val args: Array<ContextHolderKey> = emptyArray()
                    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                    val keys = Arrays.copyOf(args, args.size)
                    val factory = SwitchFunction2(16)
                    val key = CompositionKey(4, factory, StringResourceHandler(context, 3))
                    // A new ContextDisposable is created and handed to h0 when h(context) returns
                    // true or L() returns the EMPTY sentinel. Otherwise the value returned by L()
                    // is reused.
                    val contextChanged = composer.h(context)
                    var wrapper = composer.L()
                    if (contextChanged || wrapper == ComposerSentinel.EMPTY) {
                        wrapper = ContextDisposable(context, 5)
                        composer.h0(wrapper)
                    }
                    val scope =
                        ComposableFactory.rememberSaved(keys, key, wrapper as Function0<*>, composer, 0, 4) as NavigationController
                    ScreenTheme.wrap(ComposableLambdaFactory.rememberLambda(1360988819, ScreenLambda(0, scope, self), composer), composer, 6)
                    return Unit
                }
                composer.R()
                return Unit
            }

            19 -> {
                val self = target as StateWriter
                val selected = p2 as Boolean
                @Suppress("UNCHECKED_CAST")
                for (entry in self.entries as Set<SelectionEntry>) {
                    // The new value is selected XOR (stored value equals true). For example,
                    // selected true with a stored true gives false, and selected true with a
                    // stored false gives true.
                    val lookup = entry.state.values.get(p1)
                    val current = FragmentNavigationUtils.areEqual(lookup, true)
                    entry.state.set(p1, selected != current)
                }
                return Unit
            }

            20 -> {
                val self = target as SkyflagFragment
                val insets = p2 as Insets2
                val binding = self.delegate
                val root = binding.header
                // When the header has layout params, its height becomes the top inset. Without
                // them, nullCastFailure is called, and null is returned if that call returns.
                val lp = root.getLayoutParams()
                if (lp != null) {
                    lp.height = insets.top
                    root.setLayoutParams(lp)
                    return Unit
                }
                ErrorThrower.nullCastFailure("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                return null
            }

            21 -> {
                val self = target as ChangeObserver
                val pending = p1 as Set<*>
                // Calls notifyChanged once, with the whole set, as soon as any element passes the
                // filter. An element passes if it is not a TrackedStateObject, or if it reports
                // isReadIn(4). If no element passes, nothing is notified.
                if (pending is ObjectSet) {
                    val backing = pending.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + index]
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            // Returning here ends the scan, so notifyChanged runs
                                            // at most once per call.
                                            self.notifyChanged(pending)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                // An empty set returns at once; the loop below would also find nothing in it.
                if (pending.isEmpty()) {
                    return Unit
                }
                for (item in pending) {
                    if (item is TrackedStateObject && !item.isReadIn(4)) {
                        continue
                    }
                    self.notifyChanged(pending)
                    return Unit
                }
                return Unit
            }

            22 -> {
                val self = target as ListenerSet
                val itemsToNotify = p1 as Set<*>
                val holder = self.pendingChanges
                // Merges the new set into pendingChanges by compare-and-set. Null becomes the set
                // itself, a single Set becomes a two-item list, and a List gets the set appended.
                outer@ while (true) {
                    val current = holder.get()
                    val next = when (current) {
                        null -> itemsToNotify
                        is Set<*> -> SetUtils.listOf(arrayOf(current, itemsToNotify))
                        is List<*> -> CollectionUtils.plus(current, SetUtils.listOfOne(itemsToNotify))
                        else -> {
                            // Any other content in the holder is reported, then abort is called.
                            Logger2.report("Unexpected notification")
                            MultiFunctionHelper.abort()
                            return null
                        }
                    }
                    // If the compare-and-set fails but the holder still holds current, the same
                    // swap is retried. If another thread changed the holder, next is rebuilt from
                    // its new value.
                    while (!holder.compareAndSet(current, next)) {
                        if (holder.get() !== current) {
                            continue@outer
                        }
                    }
                    // processChanges runs only after the merge is published. A ChangeEvent is
                    // dispatched when it returns true.
                    if (self.processChanges()) {
                        self.dispatcher.invoke(ChangeEvent(1, self))
                    }
                    return Unit
                }
            }

            23 -> {
                val self = target as StoreFragment
                val insets = p2 as Insets2
                val binding = self.binding
                // The header takes the top inset and the footer the bottom inset; every other
                // padding side keeps its value. Kind 24 does the same for the notice screen.
                binding.header.setPadding(binding.header.getPaddingLeft(), insets.top, binding.header.getPaddingRight(), binding.header.getPaddingBottom())

                val footer = self.binding.footer
                footer.setPadding(
                    footer.getPaddingLeft(),
                    footer.getPaddingTop(),
                    footer.getPaddingRight(),
                    insets.bottom
                )
                return Unit
            }

            24 -> {
                val self = target as StoreNoticeFragment
                val insets = p2 as Insets2
                val binding = self.binding
                binding.header.setPadding(binding.header.getPaddingLeft(), insets.top, binding.header.getPaddingRight(), binding.header.getPaddingBottom())

                val footer = self.binding.footer
                footer.setPadding(
                    footer.getPaddingLeft(),
                    footer.getPaddingTop(),
                    footer.getPaddingRight(),
                    insets.bottom
                )
                return Unit
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val self = target as List<String>
                val other = p1 as CharSequence
                val startIndex = p2 as Int
                // A single candidate goes straight to StringSearch.indexOf. A hit returns the
                // index paired with the candidate's length.
                if (self.size == 1) {
                    val single = CollectionUtils.single(self) as String
                    val result = StringSearch.indexOf(other, single, startIndex, false, 4)
                    return if (result < 0) null else IndexedPair(result, single.length)
                }

                // A negative start is clamped to 0.
                val safeStart = if (startIndex < 0) 0 else startIndex
                val cursor = IndexRange(safeStart, other.length, 1)
                val step = cursor.step
                val max = cursor.last
                if (other is String) {
                    // An empty range, such as a start past cursor.last with a positive step,
                    // returns null without scanning.
                    if (step > 0 && safeStart <= max || step < 0 && max <= safeStart) {
                        val text = other as String
                        val candidates = self
                        var current = safeStart
                        while (true) {
                            var match: String? = null
                            // Candidates are tried in list order at each position, so the first
                            // listed match wins even when a later one is longer. For example,
                            // candidates a and ab searched in xab from 0 give (1, 1).
                            for (suffix in candidates) {
                                // regionMatches returns false when the candidate would run past
                                // the end of text, so candidates too long for the remaining text
                                // never match.
                                if (suffix.regionMatches(0, text, current, suffix.length)) {
                                    match = suffix
                                    break
                                }
                            }
                            if (match != null) {
                                return IndexedPair(current, match.length)
                            }
                            // The scan stops after trying the position equal to cursor.last.
                            if (current == max) {
                                return null
                            }
                            current += step
                        }
                    }
                    return null
                }

                // A CharSequence that is not a String uses the same scan, but matches through
                // StringSearch.regionMatches.
                if (step > 0 && safeStart <= max || step < 0 && max <= safeStart) {
                    val candidates = self
                    var current = safeStart
                    while (true) {
                        var match: String? = null
                        for (suffix in candidates) {
                            if (StringSearch.regionMatches(suffix, 0, other, current, suffix.length, false)) {
                                match = suffix
                                break
                            }
                        }
                        if (match != null) {
                            return IndexedPair(current, match.length)
                        }
                        if (current == max) {
                            return null
                        }
                        current += step
                    }
                }
                return null
            }

            26 -> {
                val self = target as CharArray
                val other = p1 as CharSequence
                val startIndex = p2 as Int
                // Any non-negative index from indexOfAny becomes a pair with length 1; a negative
                // result gives null.
                return (StringSearch.indexOfAny(other, self, startIndex, false)).takeIf { it >= 0 }?.let {
                    IndexedPair(it, 1)
                }
            }

            27 -> {
                val self = target as TaggedBooksFragment
                val insets = p2 as Insets2
                val binding = self.binding
                binding.header.setPadding(binding.header.getPaddingLeft(), insets.top, binding.header.getPaddingRight(), binding.header.getPaddingBottom())

                val footer = self.binding.footer
                // Unlike kinds 23 and 24, the footer's bottom padding comes from
                // ComposeUtils2.bottomPadding rather than from the raw bottom inset.
                footer.setPadding(footer.getPaddingLeft(), footer.getPaddingTop(), footer.getPaddingRight(), ComposeUtils2.bottomPadding(insets))
                return Unit
            }

            28 -> {
                val self = target as TextClassification
                val composer = p1 as Composer

                // The label read is bracketed by X with a fixed key and p(false). A null label
                // becomes the text null through toString.
                composer.X(950061013)
                val label: CharSequence? = self.label
                val result = label.toString()
                composer.p(false)
                return result
            }

            else -> {
                // Reached for any kind outside 0 to 28. It reads the RemoteAction title with the
                // same bracketing as kind 28.
                val self = target as RemoteAction
                val composer = p1 as Composer

                composer.X(-1376593684)
                val result = self.title.toString()
                composer.p(false)
                return result
            }
        }
    }
}
