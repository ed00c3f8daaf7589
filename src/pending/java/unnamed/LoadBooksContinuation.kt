/*
 * Runs one of four loading or scrolling jobs as a suspend block with a CoroutineScope, picked by
 * kind. Kind 0 fetches bought-book pages and writes the bought-books state. Kind 1 marks free
 * books as loading for a chosen type, then runs the loader. Kind 2 reads a user setting and loads
 * home data. Any other kind launches a scroll that centres an item. Each branch casts the untyped
 * fields back, so it depends on the constructor that set them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class LoadBooksContinuation private constructor(
    private val kind: Int,
    private val targetIndex: Int,
    private val itemSizes: Any?,
    private val itemIndex: Int,
    private val listState: Any?,
    private val owner: Any?,
    private val enabledState: Any?,
    private val state: Any?,
    private val subject: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        targetIndex: Int,
        itemSizes: jc9<Int, Int>,
        itemIndex: Int,
        listState: ym5,
        scope: CoroutineScope,
        enabledState: zr6<Boolean>,
        selectedState: zr6<Int?>,
        scrollState: zr6<*>
    ) : this(3, targetIndex, itemSizes, itemIndex, listState, scope, enabledState, selectedState, scrollState)

    /**
     * The caller's kind picks the branch: 0 expects a BoughtBooksViewModel in subject, and 2
     * expects a HomeViewModel.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, 0, null, 0, null, null, null, null, viewModel)

    constructor(viewModel: FreeBooksViewModel, state: FreeBooksUiState, type: FreeBookType) :
        this(1, 0, null, 0, null, viewModel, null, state, type)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = subject as BoughtBooksViewModel
                val uiState = viewModel.uiState
                // Exactly one of the two paths below does its work: onSuccess when the fetch
                // succeeds, and the exceptionOrNull check when it fails.
                val result = suspendRunCatching(BoughtBooksFetchBlock(viewModel, null, 3))
                result.onSuccess { pages ->
                    val responses = pages as List<HeaderResponse<BoughtBooksView>>
                    // Merge all pages into one view; the paging flag comes from the later page.
                    val merged = responses.map { it.data as BoughtBooksView }.reduce { acc, page ->
                        BoughtBooksView(
                            page.hasNextPage, acc.allCount,
                            acc.unreadBookCount, acc.dailyFreeBookCount,
                            acc.boughtBooks + page.boughtBooks
                        )
                    }
                    // hasNewChapter falls back to false when the lookup yields null.
                    val hasNewChapter = (ig1.D0(responses) as HeaderResponse<*>?)?.hasNewChapter ?: false
                    val current = uiState.value
                    val loadingState = LoadingState.LOADED
                    val repository = viewModel.displaySettings.repository as DisplaySettingsRepository
                    // first() reads the setting once, so later changes are not reflected here.
                    // True selects GRID, false selects LIST.
                    val isGrid = MappedFlow(repository.dataStore.observe(), 28).first() as Boolean
                    uiState.value = BoughtBooksUiState.copyWith(
                        current, merged, null, null,
                        if (isGrid) BookshelfLayout.GRID else BookshelfLayout.LIST, 0,
                        hasNewChapter, null, loadingState, false, 278
                    )
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    ErrorReporter.report(viewModel.logger, error, emptyArray<LogAttribute>(), 6)
                    // The failure state is built from INITIAL, not from the current value, so
                    // content loaded earlier is discarded.
                    uiState.value = BoughtBooksUiState.copyWith(
                        BoughtBooksUiState.INITIAL, null, null, null, null, 0, false, error,
                        LoadingState.LOADED, false, 319
                    )
                }
            }

            1 -> {
                val viewModel = owner as FreeBooksViewModel
                val uiState = viewModel.uiState
                val baseState = state as FreeBooksUiState
                val selectedType = subject as FreeBookType
                // The lambda ignores the current value and rebuilds the state from the captured
                // baseState with the new type and LOADING.
                uiState.update {
                    FreeBooksUiState.copyWith(
                        baseState, selectedType, null, null, null, false, null,
                        LoadingState.LOADING, 62
                    )
                }
                // The loader receives the state that already holds the new type.
                viewModel.uiState.update { viewModel.loader.load(it) }
                // This is read after the loader's update, so the effect carries the freshly loaded
                // flag.
                val hasNewChapter = viewModel.uiState.value.hasNewChapter
                viewModel.sharedEffects.post(AppSharedEffects.HasNewChapter(hasNewChapter))
            }

            2 -> {
                val viewModel = subject as HomeViewModel
                val uiState = viewModel.uiState
                val repository = viewModel.userSettings.repository as UserSettingsRepository
                // This suspends until the settings store emits, and it runs before the loading
                // state is set.
                viewModel.userSettingValue =
                    StoreMappedFlow(repository.dataStore.observe(), repository, 1).first() as String
                uiState.update {
                    // update can rerun its lambda if uiState changes concurrently, which repeats
                    // the categoryFlow first() read.
                    HomeUiState.copyWith(
                        it, null, false, null, LoadingState.LOADING,
                        (viewModel.categorySource.categoryFlow as HomeCategoryFlow).first() as HomeCategoryField,
                        false, null, null, null, false, false, null, null, false, 262095
                    )
                }
                val result = suspendRunCatching(HomeFetchBlock(viewModel, null, 1))
                result.onSuccess { value ->
                    val response = value as HeaderResponse<HomeView>
                    val noticeType = viewModel.noticeTypeResolver.resolve((response.data as HomeView).noticeType)
                    viewModel.uiState.update {
                        HomeUiState.copyWith(
                            it, (response.data as HomeView).copy(noticeType = noticeType),
                            response.hasNewChapter, null, LoadingState.LOADED, null,
                            (response.data as HomeView).hasExpiringPointThisMonth,
                            null, null, null, false, false, null, null, false, 262052
                        )
                    }
                    // The reload flag is cleared only on success; a failed fetch leaves it
                    // unchanged.
                    viewModel.needsReload = false
                    val hasNewChapter = response.hasNewChapter
                    viewModel.sharedEffects.post(AppSharedEffects.HasNewChapter(hasNewChapter))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    ErrorReporter.report(viewModel.logger, error, emptyArray<LogAttribute>(), 6)
                    // Unlike the bought-books branch, a home failure keeps the current state and
                    // only adds the error and LOADED.
                    uiState.update {
                        HomeUiState.copyWith(
                            it, null, false, error, LoadingState.LOADED, null, false,
                            null, null, null, false, false, null, null, false, 262119
                        )
                    }
                }
            }

            else -> {
                val sizes = itemSizes as jc9<Int, Int>
                val selectedState = state as zr6<Int?>
                val list = listState as ym5
                // Nothing happens unless the enabled flag is set and the target differs from the
                // current selection; a null selection counts as different.
                if ((enabledState as zr6<Boolean>).value) {
                    val current = selectedState.value
                    if (current == null || targetIndex != current) {
                        // The size falls back to 0 when the index is absent or maps to null.
                        val itemSize = if (sizes.containsKey(itemIndex)) sizes[itemIndex] ?: 0 else 0
                        // Offset that places the item in the middle of the viewport.
                        val centerOffset = list.k().m / 2 - itemSize / 2
                        val firstVisible = list.h()
                        // Example: firstVisible 5 with four entries in list.k().k gives
                        // lastVisible 5 + 4 - 1 = 8, so the range is 5..8.
                        val lastVisible = list.k().k.size - 1 + firstVisible
                        val visibleRange = firstVisible..lastVisible
                        val selected = selectedState.value
                        // This is false when nothing is selected or the selection lies outside the
                        // visible range; it is passed to the scroll block.
                        val isVisible = selected != null && selected in visibleRange
                        (owner as CoroutineScope).launch(
                            block = CenterItemScrollBlock(
                                itemSize, isVisible, listState as ym5, targetIndex, centerOffset,
                                subject as zr6<*>, state as zr6<Int?>, null
                            )
                        )
                    }
                }
            }
        }
    }
}
