package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel
import kotlinx.coroutines.flow.update

/**
 * The viewer's download choice and the comment-list call. (The coupon and present loaders that
 * the first commit kept here are in src/pending/java/unnamed/ViewerActionsCouponPresent.kt.)
 */
class ViewerActions {

    suspend fun fetchReviewComments(
        repository: PasswordApi,
        chapterId: Int,
        page: Int,
        postType: ReviewCommentSortOrder,
        deleted: Boolean?,
    ): Any? {
        // The sort order is sent as its numeric code, and the deleted flag may be null.
        val response = repository.getComments(
            chapterId,
            page,
            postType.num,
            deleted,
        )
        return response.data
    }

    suspend fun downloadChapter(
        model: ViewerViewModel,
        chapter: Chapter?,
        bookId: Int,
        volumeId: Int,
        sampleVolumeId: Int,
        errorType: ViewerToast?,
    ) {
        // The chapter wins over volumeId, which wins over sampleVolumeId. Ids of zero or below are
        // skipped. For example, with no chapter, volumeId 0 and sampleVolumeId 7, the sample
        // download of volume 7 is used.
        var url: String? = null
        if (chapter != null) {
            // The screen-view log is sent only when a chapter is given. The logger takes the
            // screen name and event token only, so bookId and the chapter are not in it.
            model.delegate.sendLog(screenViewLog("viewer", "n2fizh"))
            url = "https://reader.example/chapters/${chapter.id}/download"
        } else if (volumeId > 0) {
            url = "https://reader.example/volumes/$volumeId/download"
        } else if (sampleVolumeId > 0) {
            url = "https://reader.example/volumes/$sampleVolumeId/sample_download"
        }

        // If nothing matched, the state is not touched and no toast is shown.
        if (url != null) {
            model.state.update { current ->
                current.copy(externalUrl = url, toast = errorType)
            }
        }
    }
}

/**
 * Chooses what the viewer opens (see [ViewerActions.downloadChapter]).
 */
suspend fun ViewerViewModel.loadViewer(
    chapter: Chapter?,
    bookId: Int,
    volumeId: Int,
    sampleVolumeId: Int,
    toast: ViewerToast?,
) = ViewerActions().downloadChapter(this, chapter, bookId, volumeId, sampleVolumeId, toast)
