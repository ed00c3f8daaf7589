package jp.co.dorlatia.mechacomic.android.review.comment.list.ui

import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.GetCommentListResult
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import unnamed.AppCoroutineScope
import unnamed.ChapterCommentUseCase
import unnamed.CommentListAnalytics
import unnamed.CommentListIdle
import unnamed.CommentListLoadCoroutine
import unnamed.CommentListLoader
import unnamed.CommentListSuccess
import unnamed.CoroutineBuilders
import unnamed.DispatcherProvider
import unnamed.ErrorReporter
import unnamed.ErrorReporterDefaults
import unnamed.ErrorState
import unnamed.ErrorTag
import unnamed.FlowFactory
import unnamed.IoDispatcher
import unnamed.MutableStore
import unnamed.ReportUseCase
import unnamed.RepositoryProvider
import unnamed.SharedCoroutineBlock
import unnamed.SortOrderUseCase
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.ViewModelScopes
import unnamed.WebViewController

class CommentListViewModel(
    @JvmField val bookId: Int,
    @JvmField val chapterId: Int,
    @JvmField val repositoryProvider: RepositoryProvider,
    @JvmField val sortOrderUseCase: SortOrderUseCase,
    @JvmField val commentsUseCase: ChapterCommentUseCase,
    @JvmField val reportUseCase: ReportUseCase,
    @JvmField val scope: AppCoroutineScope,
    @JvmField val errorHandler: ErrorReporter,
    @JvmField val analytics: CommentListAnalytics,
    @JvmField val delegate: WebViewController
) : ViewModelBase(),
    WebViewController by delegate {

    /**
     * Starts idle, and fetchCommentList replaces this state with either a success or an error.
     */
    @JvmField
    val uiState: MutableStore = FlowFactory.create(CommentListIdle.INSTANCE)

    @JvmField
    val uiStateFlow: StoreBridge = StoreBridge(uiState)

    /**
     * The first load always asks for the LATEST sort order with the filter off. Other sort or
     * filter choices only apply to later loads.
     */
    init {
        val sortOrder = ReviewCommentSortOrder.LATEST
        val filterEnabled = false
        CoroutineBuilders.launch(
            ViewModelScopes.of(this),
            null,
            null,
            CommentListLoadCoroutine(this, sortOrder, filterEnabled, null),
            3
        )
        // This coroutine runs alongside the initial load, so its work is not ordered after the
        // first page arrives.
        CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, SharedCoroutineBlock(this, null, 8), 3)
    }

    companion object {

        // Loads one page of comments on the IO dispatcher and publishes the outcome as UI state.
        @JvmStatic
        suspend fun fetchCommentList(
            model: CommentListViewModel,
            page: Int,
            sortOrder: ReviewCommentSortOrder,
            filterEnabled: Boolean?,
            commentListView: CommentListView
        ) {
            val state = model.uiState
            val repository = model.repositoryProvider
            val bookId = model.bookId
            val chapterId = model.chapterId
            val defaultDispatcher = DispatcherProvider.defaultDispatcher
            // Suspends until the loader finishes on the IO dispatcher, so the state update below
            // always follows the load. Any result that is not a GetCommentListResult fails the
            // cast with a ClassCastException.
            val result = CoroutineBuilders.withContext(
                IoDispatcher.INSTANCE,
                CommentListLoader(page, repository, bookId, chapterId, sortOrder, filterEnabled, commentListView, null)
            ) as GetCommentListResult

            when (result) {
                is GetCommentListResult.Success -> {
                    // The page, sort order and filter flag recorded here are the arguments of this
                    // request. A null filterEnabled is stored as null.
                    val success = CommentListSuccess(
                        result.commentListView,
                        result.hasNextPage,
                        page,
                        sortOrder,
                        filterEnabled,
                        false
                    )
                    state.updateState(null, success)
                }
                is GetCommentListResult.Error -> {
                    // The error is reported first. The state then carries the same throwable, and
                    // the previous comment list is not kept.
                    ErrorReporterDefaults.report(model.errorHandler, result.throwable, arrayOf<ErrorTag>(), 6)
                    state.updateState(null, ErrorState(result.throwable))
                }
            }
        }
    }
}
