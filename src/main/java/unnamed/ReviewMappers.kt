/*
 * Copies the comment and review messages onto the element models field by field, snake_case fields
 * onto camelCase properties, with ids turned into Longs. The list converters map each entry
 * through the single-item converters, so a change to an item mapping also reaches its list.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ScoreCount
import jp.co.dorlatia.mechacomic.android.proto.Comment
import jp.co.dorlatia.mechacomic.android.proto.CommentListView
import jp.co.dorlatia.mechacomic.android.proto.Review
import jp.co.dorlatia.mechacomic.android.proto.ReviewListView
import jp.co.dorlatia.mechacomic.android.element.models.Comment as CommentModel
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView as CommentListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Review as ReviewModel
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView as ReviewListViewModel

// The comment and review messages to the element models. A list without its chapter or book gets
// the empty one.

fun Comment.toModel(): CommentModel = CommentModel(
    id = id.toLong(),
    description = description,
    isSecret = is_secret,
    likeCount = like_count,
    nickname = nickname,
    isLiked = is_liked,
    reviewerId = reviewer_id.toLong(),
    isReviewerReported = is_reviewer_reported,
    isCommentReported = is_comment_reported,
    isNew = is_new,
    postDate = post_date,
    score = score,
)

/**
 * Comments keep the server's order; the chapter goes through ChapterMapper.toChapterModel.
 */
fun CommentListView.toModel(): CommentListViewModel = CommentListViewModel(
    comments = comments.map { it.toModel() },
    chapter = chapter?.let { ChapterMapper.toChapterModel(it) } ?: Chapter.empty(),
)

/**
 * A review carries a title, which a comment does not, and a review-reported flag in place of a
 * comment-reported one.
 */
fun Review.toModel(): ReviewModel = ReviewModel(
    id = id.toLong(),
    title = title,
    description = description,
    score = score,
    isSecret = is_secret,
    likeCount = like_count,
    nickname = nickname,
    isLiked = is_liked,
    reviewerId = reviewer_id.toLong(),
    isReviewerReported = is_reviewer_reported,
    isReviewReported = is_review_reported,
    isNew = is_new,
    postDate = post_date,
)

/**
 * Each score count becomes a ScoreCount in the order sent, and ScoreSummary sorts them later; the
 * book goes through its own toModel.
 */
fun ReviewListView.toModel(): ReviewListViewModel = ReviewListViewModel(
    scoreCounts = score_counts.map { ScoreCount(it.score, it.count) },
    reviews = reviews.map { it.toModel() },
    book = book?.toModel() ?: Book.empty(),
)
