/*
 * Runs one of many coroutine bodies picked by a case number, each treating the payload as the one
 * type that case expects, so a payload of the wrong type fails with a ClassCastException at the
 * first cast. Most cases follow one of a few patterns. Some fetch once inside suspendRunCatching
 * and then write a LOADED state, with data on success or with the error on failure. Some collect a
 * flow and hand each emission to a collector object bound to the payload. Others are timed or
 * frame-driven loops, or single reads and calls whose result is returned to the caller.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.Magnifier
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameMillis
import androidx.datastore.preferences.core.edit
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerFragment
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import jp.co.dorlatia.mechacomic.android.element.models.FavoriteBooksView
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialFragment
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel
import jp.co.dorlatia.mechacomic.android.mediahome.books.BooksMediaBrowserService
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Pairs a case number with the object that case works on; no case reads the scope argument, so it
 * can be invoked from any coroutine and behaves the same.
 */
class CoroutineBlock(private val caseIndex: Int, private val payload: Any?) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Numbers without their own branch, negative ones included, reach the else branch, which
        // expects a CoroutineContextHolder.
        when (caseIndex) {
            0 -> {
                val f = payload as CoroutineScope2Holder
                val accountStore = f.accountStore as AccountStore
                val preferences = f.preferences as PreferencesDataSource
                // Each DataStore edit suspends until written, so cookies and web storage are
                // cleared only after the three preference edits finish, and the account fields are
                // reset last.
                preferences.dataStore.edit(PreferencesEditAction(2, 20, null))
                preferences.dataStore.edit(PreferencesEditAction(2, 21, null))
                val settings = f.settings as SettingsDataSource
                settings.dataStore.edit(PreferencesEditAction(2, 0, null))
                // A null callback means the removal result is not reported back.
                CookieManager.getInstance().removeAllCookies(null)
                WebStorage.getInstance().deleteAllData()
                accountStore.saveText("")
                accountStore.saveFlag(false)
                return Unit
            }
            1 -> {
                val model = payload as AppSharedViewModel
                // Each emitted event goes to a SharedEventCollector that holds the same model.
                model.sharedEventSource.events.collect(SharedEventCollector(model))
            }
            2 -> {
                val model = payload as AuthorViewModel
                val stateFlow = model.stateFlow
                // The fetch runs inside suspendRunCatching, so its failure becomes a Result rather
                // than ending this coroutine.
                val loaded = suspendRunCatching { model.fetchProfile() }
                // Success and failure exclude each other, so exactly one of the two blocks below
                // runs, and either way the state ends as LOADED.
                if (loaded.isSuccess) {
                    val info = loaded.getOrThrow() as WebRequestInfo
                    stateFlow.value = stateFlow.value.copy(info, LoadingState.LOADED)
                }
                loaded.exceptionOrNull()?.let {
                    AnalyticsLogger.e(it)
                    // The earlier request info is kept, and only the loading state moves to
                    // LOADED, so the screen stops waiting even though nothing new arrived.
                    stateFlow.value = stateFlow.value.copy(loadingState = LoadingState.LOADED)
                }
                return Unit
            }
            3 -> {
                val fragment = payload as BeginnerFragment
                fragment.viewModel.eventFlow.collect(FlowEventCollector(2, fragment))
            }
            4 -> {
                val model = payload as BeginnerViewModel
                val state = model.stateFlow
                val loaded = suspendRunCatching { model.loadPage() }
                if (loaded.isSuccess) {
                    // A new state object replaces the old one on success; the failure path below
                    // builds one from the previous request info.
                    state.value = BeginnerUiState(loaded.getOrThrow() as WebRequestInfo, LoadingState.LOADED)
                }
                loaded.exceptionOrNull()?.let {
                    AnalyticsLogger.e(it)
                    state.value = BeginnerUiState(state.value.webRequestInfo, LoadingState.LOADED)
                }
                return Unit
            }
            5 -> {
                val holder = payload as MutableStateFlowHolder
                // Runs only when the flag is already true; a false flag returns at once without
                // waiting.
                if (!(holder.value as Boolean)) {
                    return Unit
                }
                // The flag is not read again after the wait, so a flag set true at 0 ms is false
                // at about 1000 ms, whatever happened in between.
                delay(1000L)
                holder.value = false
                return Unit
            }
            6 -> {
                val holder = payload as BooksMediaBrowserService
                val source = holder.repository().preferencesDataSource as PreferencesDataSource
                // Returns a Boolean: true when the first value read from preferences for key index
                // 0 is an empty text.
                return (PreferenceValueFlow(source.dataStore.data, source, 0).first() as CharSequence).isEmpty()
            }
            7 -> {
                val model = payload as BookshelfViewModel
                // The list flag is cleared only after sync returns, so a throwing sync leaves it
                // unchanged.
                model.libraryStore.sync()
                model.bookListState.value = false
                return Unit
            }
            8 -> {
                val model = payload as CommentListViewModel
                // Each analytics event goes to a FlowEventCollector bound to this model.
                model.analytics.events.collect(FlowEventCollector(5, model))
            }
            9 -> {
                // These three refs start out null and let the collector keep values from one
                // emission to the next.
                val first = Ref.ObjectRef<Any?>()
                val second = Ref.ObjectRef<Any?>()
                val third = Ref.ObjectRef<Any?>()
                val holder = payload as ObservedStateHolder
                holder.uiState.source.collect(TripleRefCollector(first, second, third, holder, 2))
                return Unit
            }
            10 -> {
                val holder = payload as IconFrameState
                // The first toggle comes after 300 ms, not at once.
                delay(300L)
                // Alternates between the two drawable frames every 300 ms.
                while (true) {
                    val frame = holder.frame
                    // Any frame value other than 2131231081 becomes 2131231081, so an unknown
                    // start value snaps into the cycle on the first tick.
                    holder.frame = if (frame == 2131231081) 2131231082 else 2131231081
                    delay(300L)
                }
            }
            11 -> {
                val model = payload as FavoriteEditViewModel
                val favorites = model.favoritesState
                val loaded = suspendRunCatching { model.loadFavorites() }
                if (loaded.isSuccess) {
                    val list = loaded.getOrThrow() as List<FavoriteBooksView>
                    // Pages are merged in order: books are joined, the counts come from the first
                    // page and hasNextPage from the last. For pages of 3 and 2 books whose last
                    // has hasNextPage false, the result has 5 books and hasNextPage false. The
                    // list needs at least one page, since reduce throws on an empty list.
                    val reduced = list.reduce { acc, view ->
                        FavoriteBooksView(
                            view.hasNextPage, acc.allCount, acc.unreadBookCount,
                            acc.dailyFreeBookCount, acc.books + view.books
                        )
                    }
                    favorites.value = favorites.value.copy(
                        data = reduced, loadingState = LoadingState.LOADED, error = null
                    )
                }
                loaded.exceptionOrNull()?.let {
                    reportError(model.dataSource, it, emptyArray<LogParam>(), 6)
                    // On failure the state goes back to Initial and drops any favourites loaded
                    // earlier, while keeping the error and LOADED.
                    favorites.value = FavoriteEditUiState.Initial.copy(loadingState = LoadingState.LOADED, error = it)
                }
                return Unit
            }
            12 -> {
                val model = payload as FavoriteViewModel
                val favorites = model.favoritesFlow
                val loaded = suspendRunCatching { model.loadFavorites() }
                if (loaded.isSuccess) {
                    val list = loaded.getOrThrow() as List<HeaderResponse<FavoriteBooksView>>
                    // Each response is unwrapped to its body before merging, with the same
                    // first-page counts and last-page hasNextPage rule as the edit list.
                    val reduced = list.map { it.data as FavoriteBooksView }
                        .reduce { acc, view ->
                            FavoriteBooksView(
                                view.hasNextPage, acc.allCount, acc.unreadBookCount,
                                acc.dailyFreeBookCount, acc.books + view.books
                            )
                        }
                    // Only the first response decides the new-chapter flag, and a missing one
                    // counts as false.
                    val hasNew = list.firstOrNull()?.hasNewChapter ?: false
                    favorites.value = favorites.value.copy(
                        data = reduced, hasNewChapter = hasNew, error = null,
                        loadingState = LoadingState.LOADED
                    )
                }
                loaded.exceptionOrNull()?.let {
                    reportError(model.errorReporter, it, emptyArray<LogParam>(), 6)
                    // Unlike the edit screen, a failure keeps the favourites already shown and
                    // only adds the error.
                    favorites.value = favorites.value.copy(error = it, loadingState = LoadingState.LOADED)
                }
                return Unit
            }
            13 -> {
                val flow = payload as Flow<*>
                // Collecting with no action runs the flow for its side effects, and every value is
                // dropped.
                flow.collect()
                return Unit
            }
            14 -> {
                val holder = payload as AnnotatedHolder
                ComposeUtils2.clearFocus(holder, null)
                return Unit
            }
            15 -> {
                val model = payload as FreeBooksPageViewModel
                val flow = model.delegate.loadCallback
                // Each load callback value goes to a FlowEventCollector bound to this model.
                flow.collect(FlowEventCollector(10, model))
            }
            16 -> {
                val fragment = payload as FreeTrialFragment
                // Reading the lazy value creates the view model if it doesn't exist yet, before
                // its state flow is collected.
                val flow = fragment.viewModelLazy.value.stateFlow
                flow.collect(FlowEventCollector(11, fragment))
            }
            17 -> {
                val model = payload as FreeTrialViewModel
                val state = model.state
                val loaded = suspendRunCatching { model.loadPage() }
                if (loaded.isSuccess) {
                    // Same success and failure handling as the beginner page, with
                    // FreeTrialUiState.
                    state.value = FreeTrialUiState(loaded.getOrThrow() as WebRequestInfo, LoadingState.LOADED)
                }
                loaded.exceptionOrNull()?.let {
                    AnalyticsLogger.e(it)
                    state.value = FreeTrialUiState(state.value.webRequestInfo, LoadingState.LOADED)
                }
                return Unit
            }
            18 -> {
                val model = payload as GiftViewModel
                val state = model.state
                val loaded = suspendRunCatching { model.refreshGifts() }
                if (loaded.isSuccess) {
                    val response = loaded.getOrThrow() as HeaderResponse<GiftListView>
                    state.value = GiftListSuccess(giftListView = response.data)
                }
                loaded.exceptionOrNull()?.let {
                    // Failure is stored as its own state type holding the throwable, and unlike
                    // the other loaders it is not logged here.
                    state.value = GiftListFailure(throwable = it)
                }
                return Unit
            }
            19 -> {
                val holder = payload as MessengerHolder
                holder.pump()
                return Unit
            }
            20 -> {
                val holder = payload as DataStoreHolder
                // Only the first stored snapshot is read; if the data flow ends without emitting,
                // an empty map is returned.
                return holder.dataStore.data.firstOrNull()?.asMap() ?: emptyMap<Any?, Any?>()
            }
            21 -> {
                val fragment = payload as LauncherFragment
                // Each navigation value goes to a FlowEventCollector bound to this fragment.
                val flow = fragment.getViewModel().navigationFlow
                flow.collect(FlowEventCollector(13, fragment))
            }
            22 -> {
                val holder = payload as MultiPurposeHolder
                val animationState = holder.animationState as AnimationState<Float, AnimationVector1D>
                // Suspends until the spring brings the value to 0; at a visibility threshold of
                // 0.5 it counts as settled within half a unit of the target.
                animationState.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true
                )
                return Unit
            }
            23 -> {
                val source = payload as MemberTokenSource
                // Runs the member-token task on the source's own dispatcher and returns that
                // task's result.
                return withContext(source.dispatcher, ContextTaskBlock(source, null, 15))
            }
            24 -> {
                val source = payload as GuestTokenSource
                // Same as the member case, for the guest source, with its own task number.
                return withContext(source.dispatcher, ContextTaskBlock(source, null, 16))
            }
            25 -> {
                val holder = payload as MagnifierHolder
                // Refreshes the magnifier on the next frame after each redraw signal.
                while (true) {
                    // With no signal channel the receive is skipped, and the loop goes straight to
                    // the frame check.
                    holder.redrawSignal?.receive()
                    if (holder.platformMagnifier != null) {
                        withFrameMillis(FrameTickAction(22))
                        // The magnifier is read again after the frame wait, because it may have
                        // been cleared while this coroutine was suspended.
                        holder.platformMagnifier?.let { (it.magnifier as Magnifier).update() }
                    }
                }
            }
            26 -> {
                val fragment = payload as MaintenanceFragment
                // Each state value goes to a FlowEventCollector bound to this fragment.
                fragment.viewModel.stateFlow.collect(FlowEventCollector(15, fragment))
            }
            27 -> {
                val model = payload as MaintenanceViewModel
                val state = model.stateSource
                val loaded = suspendRunCatching { model.loadStatus() }
                if (loaded.isSuccess) {
                    // Same success and failure handling as the beginner page, with
                    // MaintenanceUiState.
                    state.value = MaintenanceUiState(loaded.getOrThrow() as WebRequestInfo, LoadingState.LOADED)
                }
                loaded.exceptionOrNull()?.let {
                    AnalyticsLogger.e(it)
                    state.value = MaintenanceUiState(state.value.webRequestInfo, LoadingState.LOADED)
                }
                return Unit
            }
            28 -> {
                val holder = payload as ModelHolder2
                // Whatever load returns is passed back unchanged as this block's result.
                return holder.model.load()
            }
            else -> {
                val av = payload as CoroutineContextHolder
                // Unit is returned whatever run does.
                av.run(null)
                return Unit
            }
        }
    }
}
