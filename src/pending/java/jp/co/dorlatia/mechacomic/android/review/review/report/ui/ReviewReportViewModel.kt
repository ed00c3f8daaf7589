package jp.co.dorlatia.mechacomic.android.review.review.report.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Review
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsTracker
import unnamed.DiagnosticTile
import unnamed.ErrorLogger
import unnamed.MutableNavigationStateStore
import unnamed.ReportRepository
import unnamed.WebViewController

class ReviewReportViewModel(
    private val book: Book,
    private val review: Review,
    private val reportRepository: ReportRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val errorLogger: ErrorLogger,
    private val navigator: MutableNavigationStateStore,
    webViewController: WebViewController,
) : ViewModel(), WebViewController by webViewController {
    /**
     * The state starts with the given book and review, no report words, and a null errorCode,
     * meaning no error yet.
     */
    private val uiState = MutableStateFlow<DiagnosticTile>(
        DiagnosticTile(
            book = book,
            review = review,
            reportWordList = emptyList(),
            errorCode = null,
        ),
    )
    /**
     * Exposed read-only, so only this ViewModel can change the report state.
     */
    val state: StateFlow<DiagnosticTile> = uiState.asStateFlow()
}
