package jp.co.dorlatia.mechacomic.android.review.comment.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.GetCommentListResult
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.BookRepository
import unnamed.CommentLikeToggle
import unnamed.CommentListIdle
import unnamed.CommentListLoadCoroutine
import unnamed.CommentListState
import unnamed.CommentListSuccess
import unnamed.CommentRepository
import unnamed.ErrorContext
import unnamed.ErrorState
import unnamed.SharedStateStore
import unnamed.handle
import unnamed.loadCommentList

@HiltViewModel(assistedFactory = CommentListViewModel.Factory::class)
class CommentListViewModel @AssistedInject constructor(
    @Assisted("bookId") @JvmField val bookId: Int,
    @Assisted("chapterId") @JvmField val chapterId: Int,
    @JvmField val repositoryProvider: CommentRepository,
    @JvmField val sortOrderUseCase: CommentRepository,
    @JvmField val reportUseCase: BookRepository,
    @JvmField val scope: SharedStateStore,
    @JvmField val errorHandler: ErrorContext,
    @JvmField val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    /**
     * Starts idle, and fetchCommentList replaces this state with either a success or an error.
     */
    @JvmField
    val uiState: MutableStateFlow<CommentListState> = MutableStateFlow(CommentListIdle)

    @JvmField
    val uiStateFlow: StateFlow<CommentListState> = uiState.asStateFlow()

    /**
     * The first load always asks for the LATEST sort order with the filter off. Other sort or
     * filter choices only apply to later loads.
     */
    init {
        val sortOrder = ReviewCommentSortOrder.LATEST
        val filterEnabled = false
        viewModelScope.launch {
            CommentListLoadCoroutine(this@CommentListViewModel, sortOrder, filterEnabled).invoke()
        }
        // This coroutine runs alongside the initial load, so its work is not ordered after the
        // first page arrives. It marks the shown comments and reviewers when other screens report
        // them; fetchCommentList marks each page it loads with those reported before.
        viewModelScope.launch {
            scope.states.collect { states ->
                uiState.update { current ->
                    if (current !is CommentListSuccess) return@update current
                    val view = current.commentListView
                    CommentListSuccess.copy(current, view.copy(comments = view.comments.map { it.markReported(states) }), 32)
                }
            }
        }
    }

    private fun Comment.markReported(states: List<AppSharedState>): Comment = copy(
        isCommentReported = isCommentReported || AppSharedState.ReportedComment(id) in states,
        isReviewerReported = isReviewerReported || AppSharedState.ReportedReviewer(reviewerId) in states,
    )

    /** Loads page 1 again with [sortOrder] and [filterEnabled]; the list shown stays, loading, until it comes. */
    fun load(sortOrder: ReviewCommentSortOrder, filterEnabled: Boolean?) {
        uiState.update { (it as? CommentListSuccess)?.let { current -> CommentListSuccess.copy(current, null, 1) } ?: it }
        viewModelScope.launch { CommentListLoadCoroutine(this@CommentListViewModel, sortOrder, filterEnabled).invoke() }
    }

    /** Loads the page after the last one shown, with the sort and filter it was shown with. */
    fun loadMore() {
        val current = uiState.value as? CommentListSuccess ?: return
        if (!current.hasNextPage || current.loading) return
        uiState.value = CommentListSuccess.copy(current, null, 1)
        viewModelScope.launch {
            fetchCommentList(current.loadedPageCount + 1, current.currentSort, current.currentSecret, current.commentListView)
        }
    }

    /**
     * A like is sent only when the screen is in the success state and its comment list has an
     * opened chapter. In any other state the tap is dropped without feedback. The list shows the
     * like at once; a like the server refuses puts [comment] back as it was.
     */
    fun likeComment(comment: Comment, isLiked: Boolean) {
        val success = uiState.value as? CommentListSuccess ?: return
        val openedChapter = success.commentListView.chapter
        replaceComment(comment.copy(isLiked = isLiked, likeCount = comment.likeCount + (if (isLiked) 1 else -1)))
        viewModelScope.launch { CommentLikeToggle(this@CommentListViewModel, comment, isLiked, openedChapter).invoke() }
    }

    /** Shows [comment] in place of the one with its id. */
    fun replaceComment(comment: Comment) {
        uiState.update { current ->
            if (current !is CommentListSuccess) return@update current
            val view = current.commentListView
            CommentListSuccess.copy(current, view.copy(comments = view.comments.map { if (it.id == comment.id) comment else it }), 32)
        }
    }

    /** The report of [comment] opens ([onReport]) with the book it is about, once that has come. */
    fun showReportDialogFromPopup(comment: Comment, chapter: Chapter, onReport: (Book, Chapter, Comment) -> Unit) {
        viewModelScope.launch {
            suspendRunCatching { reportUseCase.getBook(bookId, "", "", null).data.book }.fold(
                onSuccess = { onReport(it, chapter, comment) },
                onFailure = { errorHandler.handle(it) { showReportDialogFromPopup(comment, chapter, onReport) } },
            )
        }
    }

    // Loads one page of comments on the IO dispatcher and publishes the outcome as UI state.
    suspend fun fetchCommentList(
        page: Int,
        sortOrder: ReviewCommentSortOrder,
        filterEnabled: Boolean?,
        commentListView: CommentListView
    ) {
        val state = uiState
        // Suspends until the loader finishes on the IO dispatcher, so the state update below
        // always follows the load.
        val result = withContext(Dispatchers.IO) {
            loadCommentList(bookId, repositoryProvider, page, chapterId, sortOrder, filterEnabled, commentListView)
        }

        when (result) {
            is GetCommentListResult.Success -> {
                // The page, sort order and filter flag recorded here are the arguments of this
                // request. A null filterEnabled is stored as null.
                val view = result.commentListView
                val success = CommentListSuccess(
                    view.copy(comments = view.comments.map { it.markReported(scope.states.value) }),
                    result.hasNextPage,
                    page,
                    sortOrder,
                    filterEnabled,
                    false
                )
                state.value = success
            }
            is GetCommentListResult.Error -> {
                // The error is reported first. The state then carries the same throwable, and
                // the previous comment list is not kept.
                errorHandler.handle(result.throwable)
                state.value = ErrorState(result.throwable)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("bookId") bookId: Int, @Assisted("chapterId") chapterId: Int): CommentListViewModel
    }
}
