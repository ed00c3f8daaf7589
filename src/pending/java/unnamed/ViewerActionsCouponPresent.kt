package unnamed

import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel
import kotlinx.coroutines.flow.update

/**
 * Two loaders that the first commit kept in ViewerActions.kt (unnamed/ViewerActions.kt, now in
 * src/main). They belong to the coupon and present screens, written against another version of
 * their view models (state classes, use case and event channel that the view models in src/main
 * do not have); those view models load their books and presents themselves.
 */
class ViewerActionsCouponPresent {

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
}
