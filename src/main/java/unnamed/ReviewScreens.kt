/*
 * Each screen composable gets its view model from assistedViewModel with its navigation arguments,
 * collects the view model's state flow with the lifecycle, and draws one branch per state inside a
 * shared frame: PostScreen for the two lists, ReportScreen for the three report forms. Lists page
 * through PostList, which calls the view model's loadMore when the last row comes into view. A
 * report moves from ReportForm to ReportConfirmation through the view model's confirm, back
 * through edit, and on send to a done state that makes ReportScreen navigate up. Error effects
 * reach a snackbar through ErrorMessages.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Surface
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import jp.co.dorlatia.mechacomic.android.element.models.ScoreCount
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListFragment
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportFragment
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel

// The comment and review screens: a chapter's comments, a book's reviews, and the report forms of
// a comment, a review and a reviewer (reasons and text, a confirmation, then back to the list).
// A failure that the view models send to ErrorContext shows on the screen with its retry.

/**
 * A chapter's comments under its title: sort and spoiler choices, then each comment with its score,
 * NEW mark, date, nickname, text (a spoiler hidden until tapped), likes and report menu. The next
 * page loads at the end of the list.
 */
@Composable
fun CommentListContent(fragment: CommentListFragment, navController: NavController) {
    // The arguments are read on each composition; bookId and chapterId seed the view model, and
    // bookId is reused when a reviewer is reported.
    val args = fragment.args.value
    val viewModel = assistedViewModel<CommentListViewModel, CommentListViewModel.Factory> { it.create(args.bookId, args.chapterId) }
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Null in every state but CommentListSuccess, so the title stays empty until a page has
    // loaded.
    val success = state as? CommentListSuccess
    // The spinner follows state.isLoading() and is laid over whichever branch the when below
    // draws.
    PostScreen(success?.commentListView?.chapter?.name.orEmpty(), state.isLoading(), viewModel.errorHandler, navController) {
        // An ErrorState retry reloads with LATEST and spoilers included, not with the filters
        // chosen before; any other state draws nothing under the spinner.
        when (val current = state) {
            is CommentListSuccess -> {
                val chapter = current.commentListView.chapter
                // loadMore is reached only through PostList, which calls it while hasNextPage is
                // true and the last row is on screen.
                PostList(current.hasNextPage, viewModel::loadMore) {
                    item {
                        // Each choice hands load the other filter's current value, so changing the
                        // sort keeps the spoiler choice and the other way round.
                        SortFilterRow(
                            Choice(current.currentSort, listOf(ReviewCommentSortOrder.LATEST, ReviewCommentSortOrder.LIKE_COUNT), { commentSortLabel(it) }) {
                                viewModel.load(it, current.currentSecret)
                            },
                            Choice(current.currentSecret, listOf(false, true), { secretLabel(it) }) { viewModel.load(current.currentSort, it) },
                        )
                    }
                    // Keying rows by comment id keeps each row's remembered state (spoiler opened,
                    // text expanded, menu open) with its comment as pages arrive; the lazy list
                    // rejects a duplicate key, so ids must be unique in the list. The report
                    // actions pass bundles whose keys (book, chapter, comment, reviewer) must
                    // match what the destinations' arguments read.
                    items(current.commentListView.comments, key = { it.id }) { comment ->
                        PostItem(
                            score = comment.score, isNew = comment.isNew, postDate = comment.postDate, nickname = comment.nickname,
                            title = "", description = comment.description, isSecret = comment.isSecret, secretLabel = R.string.comment_secret,
                            isLiked = comment.isLiked, likeCount = comment.likeCount, onLike = { viewModel.likeComment(comment, it) },
                            postLabel = R.string.report_comment, postReported = comment.isCommentReported, reviewerReported = comment.isReviewerReported,
                            onReportPost = {
                                viewModel.showReportDialogFromPopup(comment, chapter) { book, reported, target ->
                                    navController.navigate(R.id.action_commentList_to_commentReport, bundleOf("book" to book, "chapter" to reported, "comment" to target))
                                }
                            },
                            onReportReviewer = {
                                val reviewer = Reviewer.FromComment(comment.reviewerId, comment.nickname, args.bookId, chapter.number, comment.id)
                                navController.navigate(R.id.action_commentList_to_reviewerReport, bundleOf("reviewer" to reviewer))
                            },
                        )
                        // The divider sits inside the keyed item, so it moves and disappears
                        // together with its comment.
                        HorizontalDivider()
                    }
                }
            }
            is ErrorState -> LoadFailed { viewModel.load(ReviewCommentSortOrder.LATEST, false) }
            else -> Unit
        }
    }
}

/** Reports a comment, under the book, chapter and comment it reports. */
@Composable
fun CommentReportContent(fragment: CommentReportFragment, navController: NavController) {
    val args = fragment.args.value
    val viewModel = assistedViewModel<CommentReportViewModel, CommentReportViewModel.Factory> {
        it.create(args.book, args.chapter, args.comment)
    }
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The form counts as done only in CommentReportState.Reported; ReportScreen then navigates up.
    ReportScreen(viewModel.errorHandler, navController, state is CommentReportState.Reported) {
        // The header is built from the arguments, not the state, so it stays the same over the
        // form, the confirmation and any other state.
        ReportHeader(args.book, args.chapter.name, args.comment.nickname, args.comment.postDate, args.comment.description)
        // Both branches narrow reportReasons to its ReportReason entries with filterIsInstance; a
        // state outside the two branches shows only the header.
        when (val current = state) {
            is Report -> ReportForm(current.reportReasons.filterIsInstance<ReportReason>(), current.description, viewModel::confirm)
            is ConfirmState -> ReportConfirmation(
                current.reportReasons.filterIsInstance<ReportReason>(), current.description, current.isLoading,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
        }
    }
}

/**
 * A book's reviews: the score summary (a score's count shows only that score), the sort, score and
 * spoiler choices, then each review as a comment is shown, with its title. The next page loads at
 * the end of the list.
 */
@Composable
fun ReviewListContent(args: ReviewListFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewListViewModel, ReviewListViewModel.Factory> { it.create(args.book) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Loading and Error carry the book name themselves, so the title keeps it while the first page
    // loads and after a failure.
    val bookName = when (val current = state) {
        is ReviewListUiState.Success -> current.book.name
        is ReviewListUiState.Loading -> current.bookName
        is ReviewListUiState.Error -> current.bookName
    }
    // The spinner shows for the first load and again for each next page while
    // Success.isLoadingMore is true.
    val loading = state is ReviewListUiState.Loading || (state as? ReviewListUiState.Success)?.isLoadingMore == true
    PostScreen(stringResource(R.string.review_list_title, bookName), loading, viewModel.errorLogger, navController) {
        when (val current = state) {
            is ReviewListUiState.Success -> PostList(current.hasNextPage, viewModel::loadMore) {
                // Without a review summary the average and the total show as 0. With an average of
                // 3.6 the summary reads 3.6 beside four filled stars, since ScoreStars fills star
                // n when n is at most score + 0.5.
                val summary = current.book.reviewSummary
                item {
                    // Tapping a score's count reloads with that score as limit, keeping the sort
                    // order and the spoiler filter.
                    ScoreSummary(summary?.averageScore ?: 0f, summary?.totalCount ?: 0, current.reviewListView.scoreCounts) {
                        viewModel.load(current.sortOrder, it.score, current.force)
                    }
                }
                item {
                    SortFilterRow(
                        Choice(current.sortOrder, listOf(ReviewCommentSortOrder.LATEST, ReviewCommentSortOrder.LIKE_COUNT), { reviewSortLabel(it) }) {
                            // limit is the score filter (null for every score) and force the
                            // spoiler filter; each choice keeps the two others, while the error
                            // retry resets all three to LATEST, null, null.
                            viewModel.load(it, current.limit, current.force)
                        },
                        Choice(current.limit, listOf(null, 5, 4, 3, 2, 1), { scoreLabel(it) }) { viewModel.load(current.sortOrder, it, current.force) },
                        Choice(current.force, listOf(false, true), { secretLabel(it) }) { viewModel.load(current.sortOrder, current.limit, it) },
                    )
                }
                // Rows are keyed by review id, which the repository's distinctBy keeps unique
                // across merged pages. Reporting the review navigates with the typed
                // ReviewListToReviewReportAction, reporting the reviewer with a bundle under the
                // key reviewer.
                items(current.reviewListView.reviews, key = { it.id }) { review ->
                    PostItem(
                        score = review.score, isNew = review.isNew, postDate = review.postDate, nickname = review.nickname,
                        title = review.title, description = review.description, isSecret = review.isSecret, secretLabel = R.string.review_secret,
                        isLiked = review.isLiked, likeCount = review.likeCount, onLike = { viewModel.likeReview(review, it) },
                        postLabel = R.string.report_review, postReported = review.isReviewReported, reviewerReported = review.isReviewerReported,
                        onReportPost = { navController.navigate(ReviewListToReviewReportAction(current.book, review)) },
                        onReportReviewer = {
                            val reviewer = Reviewer.FromReview(review.reviewerId, review.nickname, current.book.id, review.id)
                            navController.navigate(R.id.action_reviewList_to_reviewerReport, bundleOf("reviewer" to reviewer))
                        },
                    )
                    HorizontalDivider()
                }
            }
            is ReviewListUiState.Error -> LoadFailed { viewModel.load(ReviewCommentSortOrder.LATEST, null, null) }
            is ReviewListUiState.Loading -> Unit
        }
    }
}

/** Reports a review, under the book and the review it reports. */
@Composable
fun ReviewReportContent(args: ReviewReportFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewReportViewModel, ReviewReportViewModel.Factory> { it.create(args.book, args.review) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Done is an equality check against ReportCompletedState, after which ReportScreen goes back
    // up.
    ReportScreen(viewModel.errorLogger, navController, state == ReportCompletedState) {
        // A review has no chapter, so null leaves the chapter line out of the header.
        ReportHeader(args.book, null, args.review.nickname, args.review.postDate, args.review.description)
        // The form starts from the state's reportWordList with no text; the confirmation shows the
        // state's reasons and comment and hides its buttons while isSending.
        when (val current = state) {
            is DiagnosticTile -> ReportForm(current.reportWordList, null, viewModel::confirm)
            is ReportReviewRequest -> ReportConfirmation(
                current.reasons, current.comment, current.isSending,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
        }
    }
}

/** Reports the writer of a comment or review. */
@Composable
fun ReviewerReportContent(args: ReviewerReportFragmentArgs, navController: NavController) {
    val viewModel = assistedViewModel<ReviewerReportViewModel, ReviewerReportViewModel.Factory> { it.create(args.reviewer) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Done is reached when the state equals ReportCompleted.
    ReportScreen(viewModel.errorLogger, navController, state == ReportCompleted) {
        // There is no post to show here, only the reviewer's nickname, with * replaced by the
        // full-width ＊ as in the posts and the report header.
        Text(args.reviewer.nickname.replace("*", "＊"), style = MaterialTheme.typography.titleMedium)
        when (val current = state) {
            is WidgetTile -> ReportForm(current.reportWordList, null, viewModel::confirm)
            is ReportConfirm -> ReportConfirmation(
                current.reportReasons.filterIsInstance<ReportReason>(), current.description, current.isLoading,
                onSend = { viewModel.send(current) }, onEdit = viewModel::edit,
            )
        }
    }
}

/**
 * A list screen under [title] with back; [loading] lays the loading indicator over its content, and
 * an error that reaches [errors] while it shows comes up with its retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PostScreen(title: String, loading: Boolean, errors: ErrorContext, navController: NavController, content: @Composable () -> Unit) {
    // The snackbar state is remembered so it survives recomposition; ErrorMessages starts
    // collecting into it before the Scaffold that hosts it.
    val snackbar = remember { SnackbarHostState() }
    ErrorMessages(errors, snackbar)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { TextButton(onClick = { navController.navigateUp() }) { Text(stringResource(R.string.book_back)) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            content()
            // Drawn after the content in the same centered Box, so the spinner lies on top of the
            // list or the error.
            if (loading) CircularProgressIndicator()
        }
    }
}

/** Shows each error effect sent to [errors] while the screen is shown: its text, and its retry if it has one. */
@Composable
internal fun ErrorMessages(errors: ErrorContext, snackbar: SnackbarHostState) {
    val context = LocalContext.current
    // Keyed on errors: the collector restarts when another ErrorContext is passed and is cancelled
    // when the screen leaves the composition.
    LaunchedEffect(errors) {
        errors.eventStore.collect { effect ->
            val message = (effect as? AppSharedEffects.Error)?.messageActions ?: return@collect
            // A missing title or message is left out rather than shown as an empty line; with both
            // present they sit on two lines.
            val text = listOfNotNull(message.getTitle(context), message.getMessage(context)).joinToString("\n")
            // showSnackbar suspends until the snackbar is dismissed or its action tapped, so
            // errors sent in a burst show one after another.
            val result = snackbar.showSnackbar(text, message.getPrimaryLabel(context), withDismissAction = true)
            // The primary action, such as a retry, runs only when its button is tapped; a
            // dismissal or a timeout runs nothing.
            if (result == SnackbarResult.ActionPerformed) message.primaryAction?.invoke()
        }
    }
}

/** The posts, loading the next page ([onLoadMore]) once the end shows while there is one. */
@Composable
private fun PostList(hasNextPage: Boolean, onLoadMore: () -> Unit, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    // The scroll state lives here, so each list screen keeps its own position, and LoadMoreAtEnd
    // watches the same state.
    val listState = rememberLazyListState()
    LoadMoreAtEnd(listState, hasNextPage, onLoadMore)
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(bottom = 16.dp), content = content)
}

@Composable
private fun LoadMoreAtEnd(listState: LazyListState, hasNextPage: Boolean, onLoadMore: () -> Unit) {
    // Keyed on hasNextPage: when it turns false the watcher is cancelled, and when it turns true
    // again a new watcher starts.
    LaunchedEffect(listState, hasNextPage) {
        if (!hasNextPage) return@LaunchedEffect
        // At the end means the last visible row is the list's last row; an empty list never
        // counts. snapshotFlow emits only when this value changes, so onLoadMore runs once on
        // reaching the end, not on every frame: with 20 rows, index 19 coming into view emits true
        // once, and scrolling back emits false.
        snapshotFlow { listState.layoutInfo.let { it.totalItemsCount > 0 && it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 } }
            .collect { atEnd -> if (atEnd) onLoadMore() }
    }
}

/** One drop-down choice: the [current] value, the [values] to choose from and their labels. */
private class Choice<T>(val current: T, val values: List<T>, val label: @Composable (T) -> String, val onChoose: (T) -> Unit)

@Composable
private fun SortFilterRow(vararg choices: Choice<*>) {
    /**
     * Each choice gets an equal share of the width; top alignment lets an opened menu grow
     * downward under its own button without moving the others.
     */
    Row(Modifier.fillMaxWidth().heightIn(min = 40.dp), verticalAlignment = Alignment.Top) {
        choices.forEach { Box(Modifier.weight(1f)) { ChoiceMenu(it) } }
    }
}

@Composable
private fun <T> ChoiceMenu(choice: Choice<T>) {
    // Each menu keeps its own open flag; choosing a value closes it before calling onChoose.
    var expanded by remember { mutableStateOf(false) }
    Column {
        TextButton(onClick = { expanded = !expanded }) { Text(choice.label(choice.current)) }
        Menu(expanded) {
            choice.values.forEach { value ->
                DropdownMenuItem(text = { Text(choice.label(value)) }, onClick = {
                    expanded = false
                    choice.onChoose(value)
                })
            }
        }
    }
}

/**
 * A menu opened under its button, drawn in the screen's own window (a pop-up window of its own
 * never settles under Robolectric, the app's host here).
 */
@Composable
private fun Menu(expanded: Boolean, items: @Composable () -> Unit) {
    // The menu is laid out inline, so it pushes what follows down instead of floating over it;
    // IntrinsicSize.Max makes every item as wide as the widest label.
    if (expanded) Surface(shadowElevation = 4.dp, tonalElevation = 2.dp) { Column(Modifier.width(IntrinsicSize.Max)) { items() } }
}

/**
 * Only LIKE_COUNT has its own label; every other order shows sort_latest.
 */
@Composable
private fun commentSortLabel(order: ReviewCommentSortOrder): String =
    stringResource(if (order == ReviewCommentSortOrder.LIKE_COUNT) R.string.sort_like_count else R.string.sort_latest)

/**
 * As commentSortLabel, but the latest order uses the review list's own string.
 */
@Composable
private fun reviewSortLabel(order: ReviewCommentSortOrder): String =
    stringResource(if (order == ReviewCommentSortOrder.LIKE_COUNT) R.string.sort_like_count else R.string.review_sort_latest)

/** The spoiler filter: true leaves spoilers out; false and null show every post. */
@Composable
private fun secretLabel(excludeSecret: Boolean?): String =
    stringResource(if (excludeSecret == true) R.string.secret_filter_exclude else R.string.secret_filter_include)

/**
 * null is the all-scores choice; 1 to 5 are formatted into review_score.
 */
@Composable
private fun scoreLabel(score: Int?): String =
    if (score == null) stringResource(R.string.review_score_all) else stringResource(R.string.review_score, score)

/** The score as five stars, filled up to [score]. */
@Composable
private fun ScoreStars(score: Float, size: Int = 14) {
    // Star n is filled when n is at most score + 0.5, which rounds halves up: 3.5 fills four
    // stars, 3.4 fills three, and 0 fills none.
    Row {
        (1..5).forEach { n ->
            Image(
                painterResource(R.drawable.ic_review_star), null, Modifier.size(size.dp),
                colorFilter = ColorFilter.tint(if (n <= score + 0.5f) Color(0xFFF9A825) else Color(0xFFBDBDBD)),
            )
        }
    }
}

/** The average of [score] over [evaluationTotal] reviews, and a bar and a count for each score. */
@Composable
private fun ScoreSummary(score: Float, evaluationTotal: Int, scoreCounts: List<ScoreCount>, onClickCount: (ScoreCount) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 8.dp)) {
        Text(stringResource(R.string.review_score_summary), style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            ScoreStars(score, 20)
            // String.format uses the default locale, so the decimal separator follows the device's
            // settings.
            Text("%.1f".format(score), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.review_score_count, evaluationTotal), Modifier.padding(start = 8.dp))
        }
        // Bars are scaled to the sum of the listed counts, not to evaluationTotal: counts 6, 3 and
        // 1 give a total of 10 and a bar of 0.6 for the first. A zero total draws empty bars
        // instead of dividing by zero.
        val total = scoreCounts.sumOf { it.count }
        Column(Modifier.padding(top = 12.dp).fillMaxWidth().padding(16.dp, 12.dp)) {
            // The rows run from the highest score down, whatever order the server sends them in.
            scoreCounts.sortedByDescending { it.score }.forEach { count ->
                Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_review_star), null, Modifier.size(14.dp))
                    Text(count.score.toString(), Modifier.padding(horizontal = 8.dp))
                    LinearProgressIndicator(
                        progress = { if (total == 0) 0f else count.count.toFloat() / total },
                        modifier = Modifier.weight(2f).padding(end = 8.dp).height(12.dp),
                    )
                    // Only the count text is clickable; it shares the width left after the star
                    // and the score with the bar, at weights 0.7 to 2.
                    Text(
                        stringResource(R.string.review_score_count, count.count),
                        Modifier.weight(0.7f).clickable { onClickCount(count) },
                        color = MaterialTheme.colorScheme.primary, maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * A comment or review: score, NEW, date, nickname (its `*` shown full-width), title, text (a
 * spoiler behind [secretLabel] until tapped, a long one folded until read more), the like icon and
 * count, and the report menu (the post, its writer), left out once both are reported. The like
 * follows the state the view model keeps; a like the server refuses is taken back there.
 */
@Composable
private fun PostItem(
    score: Int, isNew: Boolean, postDate: String, nickname: String, title: String, description: String,
    isSecret: Boolean, secretLabel: Int, isLiked: Boolean, likeCount: Int, onLike: (Boolean) -> Unit,
    postLabel: Int, postReported: Boolean, reviewerReported: Boolean, onReportPost: () -> Unit, onReportReviewer: () -> Unit,
) {
    // Each post's report menu keeps its own open flag, which stays with its row because the rows
    // are keyed.
    var menuExpanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ScoreStars(score.toFloat())
            if (isNew) Image(painterResource(R.drawable.ic_review_new), null, Modifier.width(40.dp).padding(start = 4.dp))
            Spacer(Modifier.weight(1f))
            Text(postDate, style = MaterialTheme.typography.bodySmall)
        }
        Text(nickname.replace("*", "＊"), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
        // Comments pass an empty title, which leaves the title line out.
        if (title.isNotEmpty()) Text(title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
        PostDescription(description, isSecret, stringResource(secretLabel))
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping sends the opposite of isLiked; the icon and the count change only when
                // the caller passes new values.
                Image(
                    painterResource(if (isLiked) R.drawable.ic_like_on else R.drawable.ic_like_off), null,
                    Modifier.size(23.dp).clickable { onLike(!isLiked) },
                )
                Text(likeCount.toString(), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
            // The report button stays while either target is unreported, and each menu entry shows
            // only for a target not yet reported.
            if (!(postReported && reviewerReported)) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        stringResource(R.string.report),
                        Modifier.border(BorderStroke(0.5.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(2.dp))
                            .clickable { menuExpanded = !menuExpanded }.padding(6.dp, 1.dp, 6.dp, 2.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Menu(menuExpanded) {
                        // The menu closes before navigating, so it is not left open when the list
                        // comes back.
                        if (!postReported) DropdownMenuItem(text = { Text(stringResource(postLabel)) }, onClick = { menuExpanded = false; onReportPost() })
                        if (!reviewerReported) DropdownMenuItem(text = { Text(stringResource(R.string.report_reviewer)) }, onClick = { menuExpanded = false; onReportReviewer() })
                    }
                }
            }
        }
    }
}

/** A spoiler shows [secretLabel] until tapped; a long text shows three lines until read more. */
@Composable
private fun PostDescription(description: String, isSecret: Boolean, secretLabel: String) {
    // Keyed on the text: the opened spoiler and the expansion survive a configuration change and
    // reset if the row shows a different text. A post that is not a spoiler starts shown.
    var shown by rememberSaveable(description) { mutableStateOf(!isSecret) }
    var expanded by rememberSaveable(description) { mutableStateOf(false) }
    // Not saved: it is measured again from the text's first layout.
    var overflows by remember(description) { mutableStateOf(false) }
    Column(Modifier.padding(top = 8.dp)) {
        if (!shown) {
            Text(secretLabel, Modifier.clickable { shown = true }, color = MaterialTheme.colorScheme.primary)
        } else {
            // While collapsed the text is cut to three lines and each layout records whether it
            // was cut; once expanded, the last collapsed measurement is kept.
            Text(
                description, maxLines = if (expanded) Int.MAX_VALUE else 3, overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (!expanded) overflows = it.hasVisualOverflow },
            )
            // Read more appears only after a collapsed layout reports overflow, so a five-line
            // text shows it and a two-line text never does.
            if (overflows && !expanded) {
                Text(stringResource(R.string.read_more), Modifier.clickable { expanded = true }, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

@Composable
private fun LoadFailed(onRetry: () -> Unit) {
    // Shown in place of the list and centered by PostScreen's Box, with the retry the caller
    // chooses.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.p8_load_failed), color = MaterialTheme.colorScheme.error)
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

/** A report form; once [done], the screen goes back to where it was opened. */
@Composable
private fun ReportScreen(errors: ErrorContext, navController: NavController, done: Boolean, content: @Composable () -> Unit) {
    val snackbar = remember { SnackbarHostState() }
    ErrorMessages(errors, snackbar)
    // Runs on each change of done; navigateUp fires when it turns true, and nothing happens while
    // it is false.
    LaunchedEffect(done) { if (done) navController.navigateUp() }
    // Unlike PostScreen there is no top bar, so this Scaffold draws no back button.
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

/** The reported post: the book's cover and name, the chapter, the post's writer, date and text. */
@Composable
private fun ReportHeader(book: Book, chapterName: String?, nickname: String, postDate: String, description: String) {
    Column(Modifier.fillMaxWidth()) {
        Row {
            // The cover is at most 52 dp tall and 37 dp wide.
            AsyncImage(model = book.imageUrl, contentDescription = null, modifier = Modifier.heightIn(max = 52.dp).width(37.dp))
            Column(Modifier.fillMaxWidth().padding(start = 8.dp)) {
                Text(book.name, style = MaterialTheme.typography.titleMedium)
                // A review report passes null and gets no chapter line.
                chapterName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                Text(stringResource(R.string.report_target_post), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
        Row(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The nickname gets the same * to ＊ replacement as in PostItem.
            Text(nickname.replace("*", "＊"), style = MaterialTheme.typography.bodySmall)
            Text(postDate, style = MaterialTheme.typography.bodySmall)
        }
        Text(description, Modifier.padding(top = 16.dp))
    }
}

/** The reasons to choose (at least one) and a free text. */
@Composable
private fun ReportForm(chosen: List<ReportReason>, text: String?, onConfirm: (List<ReportReason>, String?) -> Unit) {
    // Seeded from the state when the form enters the composition; the form leaves it while the
    // confirmation shows, so editing comes back with the state's reasons and text.
    var reasons by remember { mutableStateOf(chosen) }
    var description by remember { mutableStateOf(text.orEmpty()) }
    Text(stringResource(R.string.report_title))
    // Every ReportReason entry is offered, in declaration order.
    ReportReason.entries.forEach { reason ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox and the label both toggle the reason; a reason added later goes to the
            // end of the list.
            Checkbox(checked = reason in reasons, onCheckedChange = { reasons = if (it) reasons + reason else reasons - reason })
            TextButton(onClick = { reasons = if (reason in reasons) reasons - reason else reasons + reason }) {
                Text(stringResource(reason.label()))
            }
        }
    }
    OutlinedTextField(value = description, onValueChange = { description = it }, label = { Text(stringResource(R.string.report_description)) })
    // An empty text is passed on as null, and the button stays disabled until a reason is chosen.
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
    // While sending, the send and edit buttons give way to a sending notice, so neither can be
    // pressed again.
    if (sending) {
        Text(stringResource(R.string.report_sending))
    } else {
        Button(onClick = onSend) { Text(stringResource(R.string.report_send)) }
        TextButton(onClick = onEdit) { Text(stringResource(R.string.report_edit)) }
    }
}

/**
 * A when expression over the enum with no else, so a new ReportReason entry does not compile until
 * it gets a label here.
 */
private fun ReportReason.label(): Int = when (this) {
    ReportReason.REASON_OFF_TOPIC -> R.string.report_reason_off_topic
    ReportReason.REASON_UNRELATED -> R.string.report_reason_unrelated
    ReportReason.REASON_SECRET -> R.string.report_reason_secret
    ReportReason.REASON_SPAM -> R.string.report_reason_spam
    ReportReason.REASON_ABUSIVE -> R.string.report_reason_abusive
    ReportReason.REASON_OTHER -> R.string.report_reason_other
}
