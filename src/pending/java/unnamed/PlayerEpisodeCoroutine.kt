/*
 * One coroutine body serves three jobs, chosen by the constructor used. It can auto-advance an
 * episode pager, publish an episode and then load it, or select a bottom-navigation item on a
 * short-drama host. For the last job, the item is set as soon as the host's lifecycle is at least
 * STARTED. If the lifecycle is not there yet, the coroutine suspends until an observer sees that
 * state.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The kind is fixed by the constructor: 0 for the pager, 1 for the player model, 2 for the
 * fragment host. The receiver and argument are cast to match the kind in invoke.
 */
class PlayerEpisodeCoroutine private constructor(private val kind: Int, private val receiver: Any?, private val position: Int, private val argument: Any?) : suspend (CoroutineScope) -> Unit {

    constructor(model: PlayerViewModel, arg1: Int, episode: EpisodeSummary) : this(1, model, arg1, episode) {
    }

    constructor(scope: EpisodeFlowCollector, arg1: Int) : this(0, null, arg1, scope) {
    }

    constructor(host: ShortDramaFragmentHost, fragment: TopTabFragment, itemId: Int) : this(2, host, itemId, fragment) {
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Moves the pager on to the next page every 7 seconds while the scope is active
                val pager = argument as EpisodeFlowCollector
                while (scope.isActive) {
                    delay(7000L)
                    // Adding one to Int.MAX_VALUE would overflow, so at that page it goes to
                    // position instead. For example, currentPage 4 moves to 5.
                    val page = if (pager.currentPage < Int.MAX_VALUE) pager.currentPage + 1 else position
                    pager.animateScrollToPage(page, animationSpec = tween(durationMillis = 350, easing = Easings.pageScroll))
                }
            }
            1 -> {
                val model = receiver as PlayerViewModel
                val episode = argument as EpisodeSummary
                // The episode is loaded only after TaskPublishLambda completes. Any thrown error
                // is logged rather than propagated.
                val outcome = suspendRunCatching(TaskPublishLambda(model, position, episode))
                if (outcome.isSuccess) {
                    model.loadEpisode(position)
                }
                outcome.exceptionOrNull()?.let { ViewLog.e(it) }
            }
            else -> {
                val host = receiver as ShortDramaFragmentHost
                host.initialize()
                val lifecycle = host.lifecycleRegistry
                val fragment = argument as TopTabFragment
                // Selects the tab right away when already started, otherwise waits for the STARTED state
                val dispatcher = Dispatchers.Main.immediate
                // When no dispatch is needed, the code already runs on the main thread and can
                // read the lifecycle state directly. Otherwise it skips the fast path.
                val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
                if (!dispatchNeeded) {
                    val state = lifecycle.currentState
                    if (state == Lifecycle.State.DESTROYED) {
                        throw LifecycleDestroyedException()
                    }
                    if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
                        val binding: ShortDramaTopBinding = fragment.binding
                        binding.bottomNavigation.selectedItemId = position
                        return
                    }
                }
                val action = FragmentAction(fragment, position, 3)
                // The coroutine resumes through LifecycleResumeObserver, which receives the
                // lifecycle, the continuation and the FragmentAction built from the fragment and
                // position.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val observer = LifecycleResumeObserver(lifecycle, continuation, action)
                    if (dispatchNeeded) {
                        // Lifecycle observers must be added on the main thread, hence the dispatch
                        // when the code runs elsewhere.
                        dispatcher.dispatch(EmptyCoroutineContext, LifecycleTask(12, lifecycle, observer))
                    } else {
                        lifecycle.addObserver(observer)
                    }
                    // ObserverRemoval receives the dispatcher, lifecycle and observer, to run if
                    // the wait is cancelled.
                    continuation.invokeOnCancellation(ObserverRemoval(dispatcher, lifecycle, observer, 4))
                }
            }
        }
    }
}
