package jp.co.dorlatia.mechacomic.android.review.review.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.GetReviewListResult
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.ErrorLogger
import unnamed.ReviewListNavigator
import unnamed.ReviewListPreferences
import unnamed.ReviewListStateStore
import unnamed.ReviewListUiState
import unnamed.ReviewRepository
import unnamed.WebViewController

class ReviewListViewModel(
    val book: Book,
    private val reviewRepository: ReviewRepository,
    private val stateStore: ReviewListStateStore,
    private val preferences: ReviewListPreferences,
    val analyticsTracker: AnalyticsTracker,
    private val errorLogger: ErrorLogger,
    private val navigator: ReviewListNavigator,
    webViewController: WebViewController,
) : ViewModel(), WebViewController by webViewController {
    /**
     * The state starts as Loading, holding only the book name, so the title can show before the
     * first fetch returns.
     */
    private val uiState = MutableStateFlow<ReviewListUiState>(
        ReviewListUiState.Loading(
            bookName = book.name,
        ),
    )
    /**
     * Only a read-only view is exposed. All state changes go through this ViewModel.
     */
    val state: StateFlow<ReviewListUiState> = uiState.asStateFlow()

    init {
        // The first page loads as soon as the ViewModel exists. It is launched apart from the
        // screen-view event, so neither one waits for the other.
        viewModelScope.launch {
            // First request: page 1, newest first, no limit, not forced, and no earlier list to
            // build on.
            loadReviewList(
                page = 1,
                sortOrder = ReviewCommentSortOrder.LATEST,
                limit = null,
                force = false,
                reviewListView = null,
            )
        }

        viewModelScope.launch {
            analyticsTracker.sendScreenView()
        }
    }

    private suspend fun loadReviewList(
        page: Int,
        sortOrder: ReviewCommentSortOrder,
        limit: Int?,
        force: Boolean?,
        reviewListView: ReviewListView?,
    ) {
        // The repository call runs on the IO dispatcher. The state is written afterwards, back on
        // viewModelScope's dispatcher.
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
        // Each result replaces the whole state. Success keeps the page, sort order, limit and
        // force values that were requested, and resets isLoadingMore. The book comes from the
        // response, not the constructor.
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
                // The exception is logged before the Error state is shown. The Error state takes
                // its name from the constructor book, because there is no response.
                errorLogger.logException2(result.throwable)
                uiState.value = ReviewListUiState.Error(
                    bookName = book.name,
                    exception = result.throwable,
                )
            }
        }
    }
}
