/*
 * Collects the home view model's searchChannel with a HomeEffectHandler built from the injected
 * navigation, offer, tab, web view, shared state, pickup, filter, system action and skyflag
 * collaborators, written as a hand-built suspend lambda. invoke clones the lambda through create
 * and starts it, and invokeSuspend at label 0 builds the handler, starts the collection and then
 * reports suspension.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class HomeLoadCoroutine(
    private val homeViewModel: HomeViewModel,
    private val navController: ix6,
    private val subscriptionOffer: SubscriptionOffer,
    private val tabState: SessionBuilderTabState,
    private val webViewFragmentFactory: WebViewFragmentFactory,
    private val appSharedViewModel: AppSharedViewModel,
    private val pickupRouter: PickupRouter,
    private val linkNavigator: ItemFilter2,
    private val systemActionHandler: SystemActionHandler,
    private val skyflagDirections: SkyflagDirections,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first step and 1 once collection has started; any other value rejects a resume.
     */
    private var label: Int = 0

    /**
     * Copies every collaborator into a fresh instance bound to completion, so each launch has its
     * own label starting at 0; value is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = HomeLoadCoroutine(
        homeViewModel,
        navController,
        subscriptionOffer,
        tabState,
        webViewFragmentFactory,
        appSharedViewModel,
        pickupRouter,
        linkNavigator,
        systemActionHandler,
        skyflagDirections,
        completion as Continuation<Unit>
    )

    /**
     * The clone's own return value is dropped, and invoke reports suspension just as the label 0
     * step does.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as HomeLoadCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // Rethrows if the lambda was started with a failed result, before any handler is
            // built.
            throwIfFailure(result)
            HomeEffectHandler(
                navController = navController,
                subscriptionOffer = subscriptionOffer,
                homeTabStateContainer = tabState,
                webViewFragmentFactory = webViewFragmentFactory,
                appSharedViewModel = appSharedViewModel,
                pickupRouter = pickupRouter,
                itemFilter2 = linkNavigator,
                systemActionPerfomerHandler = systemActionHandler,
                homeViewModel = homeViewModel,
                skyflagDirections = skyflagDirections
            ).also {
                // Set before collect so that a resume coming from the collection lands in the
                // label 1 branch.
                label = 1
                homeViewModel.searchChannel.collect(it, this)
            }
            COROUTINE_SUSPENDED
        }
        // The collection never completes normally, so resuming here is always an error.
        1 -> throw unexpectedResumption(result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
