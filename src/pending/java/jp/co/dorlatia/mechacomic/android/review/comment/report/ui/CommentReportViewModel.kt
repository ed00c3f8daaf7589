package jp.co.dorlatia.mechacomic.android.review.comment.report.ui

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import unnamed.AppCoroutineScope
import unnamed.CommentReportRepository
import unnamed.EmptyItems
import unnamed.ErrorReporter
import unnamed.FlowFactory
import unnamed.MutableStore
import unnamed.Report
import unnamed.ReportAnalytics
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.WebViewController

class CommentReportViewModel(
    @JvmField val book: Book,
    @JvmField val chapter: Chapter,
    @JvmField val comment: Comment,
    @JvmField val reportRepository: CommentReportRepository,
    @JvmField val scope: AppCoroutineScope,
    @JvmField val errorHandler: ErrorReporter,
    @JvmField val analytics: ReportAnalytics,
    @JvmField val delegate: WebViewController
) : ViewModelBase(),
    WebViewController by delegate {

    /**
     * The state starts as a Report built from the constructor's book, chapter and comment, with
     * EmptyItems and a null last field.
     */
    @JvmField
    val uiState: MutableStore = FlowFactory.create(
        Report(book, chapter, comment, EmptyItems.INSTANCE, null)
    )

    /**
     * Wraps the same store, so any change made to uiState is what observers of uiStateFlow
     * receive.
     */
    @JvmField
    val uiStateFlow: StoreBridge = StoreBridge(uiState)
}
