/*
 * Keeps the state of reporting one reviewer as a single flow that switches between a form state
 * and a confirmation state. confirm moves to the confirmation with the chosen reasons and
 * description, edit returns to an empty form, and send shows the confirmation as loading and runs
 * ReviewerReportCoroutine with this ViewModel. The reviewer is fixed when Factory creates the
 * ViewModel.
 */
package jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ErrorContext
import unnamed.ReportConfirm
import unnamed.ReviewerReportCoroutine
import unnamed.ReviewerReportState
import unnamed.ReviewerStore
import unnamed.SharedStateStore
import unnamed.WidgetTile

@HiltViewModel(assistedFactory = ReviewerReportViewModel.Factory::class)
class ReviewerReportViewModel @AssistedInject constructor(
    @Assisted val reviewer: Reviewer,
    internal val reviewerStore: ReviewerStore,
    internal val analyticsTracker: SharedStateStore,
    internal val errorLogger: ErrorContext,
    internal val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {
    /**
     * The form opens with no words and no error code.
     */
    internal val uiState = MutableStateFlow<ReviewerReportState>(
        WidgetTile(
            reviewer = reviewer,
            reportWordList = emptyList(),
            errorCode = null,
        ),
    )
    /**
     * A read-only view. Changes stay inside this ViewModel and its report coroutine.
     */
    val state: StateFlow<ReviewerReportState> = uiState.asStateFlow()

    /** The chosen reasons and text go to the confirmation. */
    fun confirm(reasons: List<ReportReason>, description: String?) {
        uiState.value = ReportConfirm(reviewer, reasons, description, false)
    }

    /** Back from the confirmation to the form. */
    fun edit() {
        // A fresh form: the reasons and description from the confirmation are dropped.
        uiState.value = WidgetTile(reviewer, emptyList(), null)
    }

    /** Sends the confirmed report; the confirmation shows it loading until the answer. */
    fun send(request: ReportConfirm) {
        // The shown state is built by ReportConfirm.copy with true, while the coroutine below
        // receives the request as it was confirmed.
        uiState.value = ReportConfirm.copy(request, true)
        // invoke receives the launched coroutine's own scope, which is a child of viewModelScope.
        viewModelScope.launch { ReviewerReportCoroutine(this@ReviewerReportViewModel, request).invoke(this) }
    }

    @AssistedFactory
    interface Factory {
        fun create(reviewer: Reviewer): ReviewerReportViewModel
    }
}
