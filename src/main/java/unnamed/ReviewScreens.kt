package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListFragment
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportFragment
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel

// The comment and review screens: a chapter's comments, a book's reviews, and the report forms of
// a comment, a review and a reviewer (reasons and text, a confirmation, then the server's answer).

/**
 * A chapter's comments, newest or most liked first. Each comment can be liked (the count follows
 * the tap) and reported, and so can its writer.
 */
@Composable
fun CommentListContent(fragment: CommentListFragment, navController: NavController) {
    val args = fragment.args.value
    val viewModel = assistedViewModel<CommentListViewModel, CommentListViewModel.Factory> { it.create(args.bookId, args.chapterId) }
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.comment_list_title), style = MaterialTheme.typography.titleLarge)
        SortButtons { viewModel.load(it, null) }
        when (val current = state) {
            is CommentListSuccess -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val chapter = current.commentListView.chapter
                items(current.commentListView.comments, key = { it.id }) { comment ->
                    Post(
                        nickname = comment.nickname,
                        title = null,
                        text = comment.description,
                        reported = comment.isCommentReported || comment.isReviewerReported,
                        likeCount = comment.likeCount,
                        isLiked = comment.isLiked,
                        onLike = { viewModel.likeComment(comment, it) },
                        onReport = {
                            navController.navigate(
                                R.id.action_commentList_to_commentReport,
                                bundleOf("book" to Book.empty(args.bookId), "chapter" to chapter, "comment" to comment),
                            )
                        },
                        onReportReviewer = {
                            val reviewer = Reviewer.FromComment(comment.reviewerId, comment.nickname, args.bookId, chapter.number, comment.id)
                            navController.navigate(R.id.action_commentList_to_reviewerReport, bundleOf("reviewer" to reviewer))
                        },
                    )
                }
            }
            is ErrorState -> LoadFailed { viewModel.load(ReviewCommentSortOrder.LATEST, null) }
            else -> Text(stringResource(R.string.p8_loading))
        }
    }
}

/** Reports a comment. */
@Composable
fun CommentReportContent(fragment: CommentReportFragment, navController: NavController) {
    val args = fragment.args.value
    val viewModel = assistedViewModel<CommentReportViewModel, CommentReportViewModel.Factory> {
        it.create(args.book, args.chapter, args.comment)
    }
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    ReportScreen(args.comment.description) {
        when (val current = state) {
            is Report -> ReportForm(current.reportReasons.filterIsInstance<ReportReason>(), current.description, viewModel::confirm)
            is ConfirmState -> ReportConfirmation(
                current.reportReasons.filterIsInstance<ReportReason>(), current.description, current.isLoading,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
            else -> ReportDone { navController.navigateUp() }
        }
    }
}

/** A book's reviews, newest or most liked first, a page at a time. */
@Composable
fun ReviewListContent(args: ReviewListFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewListViewModel, ReviewListViewModel.Factory> { it.create(args.book) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val bookName = when (val current = state) {
            is ReviewListUiState.Success -> current.book.name
            is ReviewListUiState.Loading -> current.bookName
            is ReviewListUiState.Error -> current.bookName
        }
        Text(stringResource(R.string.review_list_title, bookName), style = MaterialTheme.typography.titleLarge)
        SortButtons { viewModel.load(it, null, null) }
        when (val current = state) {
            is ReviewListUiState.Success -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(current.reviewListView.reviews, key = { it.id }) { review ->
                    Post(
                        nickname = review.nickname,
                        title = stringResource(R.string.review_score, review.score) + " " + review.title,
                        text = review.description,
                        reported = review.isReviewReported || review.isReviewerReported,
                        likeCount = review.likeCount,
                        isLiked = review.isLiked,
                        onLike = { viewModel.likeReview(review, it) },
                        onReport = { navController.navigate(ReviewListToReviewReportAction(current.book, review)) },
                        onReportReviewer = {
                            val reviewer = Reviewer.FromReview(review.reviewerId, review.nickname, current.book.id, review.id)
                            navController.navigate(R.id.action_reviewList_to_reviewerReport, bundleOf("reviewer" to reviewer))
                        },
                    )
                }
                if (current.hasNextPage) {
                    item { TextButton(onClick = viewModel::loadMore) { Text(stringResource(R.string.read_more)) } }
                }
            }
            is ReviewListUiState.Error -> LoadFailed { viewModel.load(ReviewCommentSortOrder.LATEST, null, null) }
            is ReviewListUiState.Loading -> Text(stringResource(R.string.p8_loading))
        }
    }
}

/** Reports a review. */
@Composable
fun ReviewReportContent(args: ReviewReportFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewReportViewModel, ReviewReportViewModel.Factory> { it.create(args.book, args.review) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    ReportScreen(args.review.title) {
        when (val current = state) {
            is DiagnosticTile -> ReportForm(current.reportWordList, null, viewModel::confirm)
            is ReportReviewRequest -> ReportConfirmation(
                current.reasons, current.comment, current.isSending,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
            else -> ReportDone { navController.navigateUp() }
        }
    }
}

/** Reports the writer of a comment or review. */
@Composable
fun ReviewerReportContent(args: ReviewerReportFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewerReportViewModel, ReviewerReportViewModel.Factory> { it.create(args.reviewer) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    ReportScreen(args.reviewer.nickname) {
        when (val current = state) {
            is WidgetTile -> ReportForm(current.reportWordList, null, viewModel::confirm)
            is ReportConfirm -> ReportConfirmation(
                current.reportReasons.filterIsInstance<ReportReason>(), current.description, current.isLoading,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
            else -> ReportDone { navController.navigateUp() }
        }
    }
}

@Composable
private fun SortButtons(onSort: (ReviewCommentSortOrder) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onSort(ReviewCommentSortOrder.LATEST) }) { Text(stringResource(R.string.sort_latest)) }
        TextButton(onClick = { onSort(ReviewCommentSortOrder.LIKE_COUNT) }) { Text(stringResource(R.string.sort_like_count)) }
    }
}

/** One comment or review; a like shows at once, before the server's answer. */
@Composable
private fun Post(
    nickname: String,
    title: String?,
    text: String,
    reported: Boolean,
    likeCount: Int,
    isLiked: Boolean,
    onLike: (Boolean) -> Unit,
    onReport: () -> Unit,
    onReportReviewer: () -> Unit,
) {
    var liked by remember(isLiked) { mutableStateOf(isLiked) }
    Column(Modifier.fillMaxWidth()) {
        Text(nickname, style = MaterialTheme.typography.labelLarge)
        if (reported) {
            Text(stringResource(R.string.reported_post))
        } else {
            title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            Text(text)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val count = likeCount + (if (liked) 1 else 0) - (if (isLiked) 1 else 0)
            TextButton(onClick = { liked = !liked; onLike(liked) }) { Text(stringResource(R.string.like_count, count)) }
            TextButton(onClick = onReport) { Text(stringResource(R.string.report)) }
            TextButton(onClick = onReportReviewer) { Text(stringResource(R.string.report_reviewer)) }
        }
        HorizontalDivider()
    }
}

@Composable
private fun LoadFailed(onRetry: () -> Unit) {
    Column {
        Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

@Composable
private fun ReportScreen(target: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(target, style = MaterialTheme.typography.titleMedium)
        content()
    }
}

/** The reasons to choose (at least one) and a free text. */
@Composable
private fun ReportForm(chosen: List<ReportReason>, text: String?, onConfirm: (List<ReportReason>, String?) -> Unit) {
    var reasons by remember { mutableStateOf(chosen) }
    var description by remember { mutableStateOf(text.orEmpty()) }
    Text(stringResource(R.string.report_title))
    ReportReason.entries.forEach { reason ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = reason in reasons, onCheckedChange = { reasons = if (it) reasons + reason else reasons - reason })
            TextButton(onClick = { reasons = if (reason in reasons) reasons - reason else reasons + reason }) {
                Text(stringResource(reason.label()))
            }
        }
    }
    OutlinedTextField(value = description, onValueChange = { description = it }, label = { Text(stringResource(R.string.report_description)) })
    Button(onClick = { onConfirm(reasons, description.ifEmpty { null }) }, enabled = reasons.isNotEmpty()) {
        Text(stringResource(R.string.report_confirm))
    }
}

@Composable
private fun ReportConfirmation(
    reasons: List<ReportReason>,
    description: String?,
    sending: Boolean,
    onSend: () -> Unit,
    onEdit: () -> Unit,
) {
    Text(stringResource(R.string.report_confirm_title))
    reasons.forEach { Text(stringResource(it.label())) }
    description?.let { Text(it) }
    if (sending) {
        Text(stringResource(R.string.report_sending))
    } else {
        Button(onClick = onSend) { Text(stringResource(R.string.report_send)) }
        TextButton(onClick = onEdit) { Text(stringResource(R.string.report_edit)) }
    }
}

@Composable
private fun ReportDone(onClose: () -> Unit) {
    Text(stringResource(R.string.report_done))
    Button(onClick = onClose) { Text(stringResource(R.string.ok)) }
}

private fun ReportReason.label(): Int = when (this) {
    ReportReason.REASON_OFF_TOPIC -> R.string.report_reason_off_topic
    ReportReason.REASON_UNRELATED -> R.string.report_reason_unrelated
    ReportReason.REASON_SECRET -> R.string.report_reason_secret
    ReportReason.REASON_SPAM -> R.string.report_reason_spam
    ReportReason.REASON_ABUSIVE -> R.string.report_reason_abusive
    ReportReason.REASON_OTHER -> R.string.report_reason_other
}
