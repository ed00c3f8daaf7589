package unnamed

import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerViewModel
import kotlinx.coroutines.flow.update

class ViewerActions {

    suspend fun loadCouponBooks(model: CouponExcludeBooksViewModel, couponId: Int) {
        val state = model.uiState
        val result = model.useCase.getBooks(CouponBooksRequest(couponId))
        // Only a Loaded state receives the new books. Any other state is left unchanged.
        result.onSuccess { view ->
            state.update { current ->
                if (current is CouponExcludeBooksUiStateLoaded) {
                    CouponExcludeBooksUiStateLoaded(
                        current.view.copy(books = view.books),
                        couponId,
                        false,
                    )
                } else {
                    current
                }
            }
            // Events are sent after the state update, so their receivers see the new books.
            model.eventChannel.g(CouponBooksLoadedEvent)
            model.eventChannel.g(ChapterEvent(couponId))
        }
        result.onFailure { e ->
            ErrorLogger.log(model.delegate, e, emptyArray(), 6)
            // Any failure is logged first and then replaces the current state, whatever it is,
            // with an Error state.
            state.update { CouponExcludeBooksUiStateError(e) }
        }
    }

    suspend fun fetchReviewComments(
        repository: HomeBookRepository,
        bookId: Int,
        page: Int,
        postType: ReviewCommentSortOrder,
        deleted: Boolean?,
    ): Any? {
        // The sort order is sent as its numeric code, and the deleted flag may be null.
        val response = repository.syncSession.fetch(
            bookId,
            page,
            postType.num,
            deleted,
        )
        return response.data
    }

    suspend fun loadPresents(model: PresentListViewModel, presentId: Int) {
        val result = model.repository.fetchPresents(presentId)
        // Only a Loaded state takes the presents and clears its loading flag. Any other state is
        // left unchanged.
        result.onSuccess { presents ->
            model.state.update { current ->
                if (current is PresentListUiStateLoaded) {
                    current.copy(
                        presents = presents,
                        presentId = presentId,
                        isLoading = false,
                    )
                } else {
                    current
                }
            }
            model.events.g(PresentListClearEvent)
            model.events.g(PresentListEvent(presentId))
        }
        result.onFailure { e ->
            ErrorLogger.log(model.delegate, e, emptyArray(), 6)
            // On failure any state becomes Error.
            model.state.update { PresentListUiStateError(e) }
        }
    }

    suspend fun downloadChapter(
        model: ViewerViewModel,
        chapter: Chapter?,
        missingFlag: Int,
        volumeId: Int,
        sampleVolumeId: Int,
        errorType: ViewerToast,
    ) {
        // The chapter wins over volumeId, which wins over sampleVolumeId. Ids of zero or below are
        // skipped. For example, with no chapter, volumeId 0 and sampleVolumeId 7, the sample
        // download of volume 7 is used.
        var url: String? = null
        if (chapter != null) {
            // The analytics event is sent only when a chapter is given.
            val builder = EventParamsBuilder()
            ChapterLogBuilder(missingFlag, chapter, 1).invoke(builder)
            model.delegate.setListener(
                AnalyticsEvent("viewer", true, true, true, builder.values, "n2fizh"),
            )
            url = "https://reader.example/chapters/${chapter.id}/download"
        } else if (volumeId > 0) {
            url = "https://reader.example/volumes/$volumeId/download"
        } else if (sampleVolumeId > 0) {
            url = "https://reader.example/volumes/$sampleVolumeId/sample_download"
        }

        // If nothing matched, the state is not touched and no toast is shown.
        if (url != null) {
            model.state.update { current ->
                current.copy(downloadUrl = url, toast = errorType)
            }
        }
    }
}
