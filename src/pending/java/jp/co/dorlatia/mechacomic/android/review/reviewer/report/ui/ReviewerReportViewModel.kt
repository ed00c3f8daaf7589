package jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsTracker
import unnamed.ErrorLogger
import unnamed.MutableNavigationStateStore
import unnamed.ReviewerStore
import unnamed.WebViewController
import unnamed.WidgetTile

class ReviewerReportViewModel(
    val reviewer: Reviewer,
    private val reviewerStore: ReviewerStore,
    private val analyticsTracker: AnalyticsTracker,
    private val errorLogger: ErrorLogger,
    private val navigator: MutableNavigationStateStore,
    webViewController: WebViewController,
) : ViewModel(), WebViewController by webViewController {
    /**
     * The state starts with the reviewer, an empty report word list, and a null errorCode, meaning
     * no error has been recorded yet.
     */
    private val uiState = MutableStateFlow(
        WidgetTile(
            reviewer = reviewer,
            reportWordList = emptyList(),
            errorCode = null,
        ),
    )
    /**
     * A read-only view. Changes stay inside this ViewModel.
     */
    val state: StateFlow<WidgetTile> = uiState.asStateFlow()
}
