/*
 * Holds the state of one book's review list and drives its loading. Construction starts two
 * independent coroutines: the first load of page 1, newest first, and a screen-view log. The first
 * load and loadMore go through loadReviewList, which fetches on the IO dispatcher and writes
 * Success or Error into the single MutableStateFlow that the screen reads as state. load and
 * likeReview first set a preliminary state, then hand the work to separate coroutine objects that
 * receive this ViewModel.
 */
package jp.co.dorlatia.mechacomic.android.review.review.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.GetReviewListResult
import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ErrorContext
import unnamed.ReviewLikeToggle
import unnamed.ReviewListLoadCoroutine
import unnamed.ReviewListUiState
import unnamed.ReviewRepository
import unnamed.handle
import unnamed.screenViewLog

@HiltViewModel(assistedFactory = ReviewListViewModel.Factory::class)
class ReviewListViewModel @AssistedInject constructor(
    @Assisted val book: Book,
    private val reviewRepository: ReviewRepository,
    internal val stateStore: ReviewRepository,
    internal val errorLogger: ErrorContext,
    val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {
    /**
     * Starts as Loading with only the book name, so the screen has a title before any request
     * returns.
     */
    private val uiState = MutableStateFlow<ReviewListUiState>(
        ReviewListUiState.Loading(
            bookName = book.name,
        ),
    )
    val state: StateFlow<ReviewListUiState> = uiState.asStateFlow()

    init {
        // Page 1, LATEST, no limit, force false and no earlier view; loadMore later carries these
        // values forward from the Success they produce.
        viewModelScope.launch {
            loadReviewList(
                page = 1,
                sortOrder = ReviewCommentSortOrder.LATEST,
                limit = null,
                force = false,
                reviewListView = null,
            )
        }

        // Launched on its own, so logging the screen view neither waits for the load nor depends
        // on it succeeding.
        viewModelScope.launch {
            delegate.sendLog(screenViewLog("reviewlist", null))
        }
    }

    /** Loads page 1 again with [sortOrder], [rating] (null: every score) and [secret]. */
    fun load(sortOrder: ReviewCommentSortOrder, rating: Int?, secret: Boolean?) {
        (uiState.value as? ReviewListUiState.Success)?.let { uiState.value = it.copy(isLoadingMore = true) }
        // isLoadingMore is set only when a Success is shown; from Loading or Error, the state
        // stays as it is until the coroutine changes it.
        viewModelScope.launch { ReviewListLoadCoroutine(this@ReviewListViewModel, sortOrder, rating, secret).invoke() }
    }

    /** Loads the page after the last one shown, keeping the choices it was loaded with. */
    fun loadMore() {
        val current = uiState.value as? ReviewListUiState.Success ?: return
        // isLoadingMore acts as a guard: a second call while a page is on its way returns here, so
        // the same page is not requested twice.
        if (!current.hasNextPage || current.isLoadingMore) return
        uiState.value = current.copy(isLoadingMore = true)
        viewModelScope.launch {
            // Example: after page 3 sorted LATEST, this requests page 4 with the same sort, limit,
            // force and current view, and the state then holds whatever view the repository
            // returns.
            loadReviewList(current.page + 1, current.sortOrder, current.limit, current.force, current.reviewListView)
        }
    }

    /** The list shows the like at once; a like the server refuses puts [review] back as it was. */
    fun likeReview(review: Review, isLiked: Boolean) {
        // Example: likeCount 10 becomes 11 when liking and 9 when unliking, while the unchanged
        // review goes to the coroutine.
        replaceReview(review.copy(isLiked = isLiked, likeCount = review.likeCount + (if (isLiked) 1 else -1)))
        viewModelScope.launch { ReviewLikeToggle(this@ReviewListViewModel, review, isLiked).invoke() }
    }

    /** Shows [review] in place of the one with its id. */
    fun replaceReview(review: Review) {
        val current = uiState.value as? ReviewListUiState.Success ?: return
        val view = current.reviewListView
        // All entries with a matching id are replaced in a new list; an id that is not in the list
        // leaves the reviews as they were.
        uiState.value = current.copy(reviewListView = view.copy(reviews = view.reviews.map { if (it.id == review.id) review else it }))
    }

    internal suspend fun loadReviewList(
        page: Int,
        sortOrder: ReviewCommentSortOrder,
        limit: Int?,
        force: Boolean?,
        reviewListView: ReviewListView?,
    ) {
        val result = withContext(Dispatchers.IO) {
            reviewRepository.fetchReviewList(
                bid = book.id,
                page = page,
                sortOrder = sortOrder,
                limit = limit,
                force = force,
                reviewListView = reviewListView,
            )
        }
        // Success replaces the whole state, storing the requested page, sort, limit and force for
        // loadMore, and clears isLoadingMore.
        when (result) {
            is GetReviewListResult.Success -> uiState.value = ReviewListUiState.Success(
                book = result.reviewListView.book,
                reviewListView = result.reviewListView,
                hasNextPage = result.hasNextPage,
                page = page,
                sortOrder = sortOrder,
                limit = limit,
                force = force,
                isLoadingMore = false,
            )

            is GetReviewListResult.Error -> {
                // The error is handled first; the Error state then replaces any list already
                // shown, including after a failed loadMore.
                errorLogger.handle(result.throwable)
                uiState.value = ReviewListUiState.Error(
                    bookName = book.name,
                    exception = result.throwable,
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(book: Book): ReviewListViewModel
    }
}
