/*
 * Builds a block that runs in the caller's scope, fetches URLs and home books side by side, and
 * returns them as a Pair with the URLs first.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/*
 * Starts two fetches concurrently and pairs their results.
 */
internal fun loadReviewCommentPair(
    repository: HomeBookRepository,
    episodeId: Int,
    volumeId: Int,
    botId: Int,
    sorting: ReviewCommentSortOrder,
    mineOnly: Boolean?
): suspend CoroutineScope.() -> Pair<*, *> = {
        val urlsDeferred = async {
            repository.fetchUrl(episodeId, volumeId)
        }
        val commentsDeferred = async {
            // Awaiting the URLs first does not delay this fetch, because both children have
            // already started.
            repository.getHomeBooks(botId, episodeId, sorting, mineOnly)
        }
        val urls = urlsDeferred.await()
        val comments = commentsDeferred.await()
        Pair( urls,comments)
}
