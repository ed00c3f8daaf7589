/*
 * Writes a book's favorite flag through the chapter repository and mirrors the result in the view
 * model's UI state. Variant 0 takes the favorite path, and any other value takes the
 * additional-book path. On success, each path clears the error, sets its own flag and logs a tap
 * event; on failure, it stores the exception as the error.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.update

internal class BookFavoriteToggleAction(
    private val viewModel: BookViewModel,
    private val bookId: Int,
    private val favorite: Boolean,
    private val variant: Int
) {
    suspend fun invoke() {
        when (variant) {
            0 -> favorite()
            else -> additionalBook()
        }
    }

    private suspend fun favorite() {
        // Loads the quest store before the write when the time source is not ready yet.
        if (!viewModel.timeSource.isReady()) {
            viewModel.questStore.load()
        }
        // The tooltip flag is read before any state update below.
        if (viewModel.uiState.value.showFavoriteTooltip) {
            viewModel.analyticsTracker.track()
        }
        // The outcome is a Result, so exactly one of the success and failure branches below runs.
        val result = suspendRunCatching {
            viewModel.chapterRepository.setFavorite(bookId, favorite)
        }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(error = null, currentFavorited = favorite)
            }
            viewModel.session.logEvent(
                analyticsEvent("bookdetail_tap_favorite", params = { favoriteTapLog(favorite, bookId) })
            )
        }
        result.exceptionOrNull()?.let {
            Logger.e(it)
            // A failure records the error and keeps the rest of the state
            viewModel.uiState.update { state -> state.copy(error = it) }
        }
    }

    private suspend fun additionalBook() {
        val result = suspendRunCatching {
            viewModel.chapterRepository.setFavorite(bookId, favorite)
        }
        if (result.isSuccess) {
            viewModel.session.logEvent(
                analyticsEvent("bookdetail_tap_additionalbook", params = { additionalBookTapLog(favorite, bookId) })
            )
            // This path sets shouldConsumeVolume rather than currentFavorited, and it logs the
            // event before updating the state.
            viewModel.uiState.update {
                it.copy(error = null, shouldConsumeVolume = favorite)
            }
        }
        result.exceptionOrNull()?.let {
            Logger.e(it)
            // A failure records the error and keeps the rest of the state
            viewModel.uiState.update { state -> state.copy(error = it) }
        }
    }
}
