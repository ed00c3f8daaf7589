package unnamed

import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel

/*
 * Unfavorites each id in turn and logs a delete event for it.
 */
fun deleteFavorites(
		ids: List<Int>,
		viewModel: FavoriteEditViewModel
): suspend () -> List<Unit> = {
		ids.map { id ->
				(viewModel.repository.sourceHolder.value as FavoriteDataSource).updateFavorite(id, false)
				// The event is logged after each update returns; a throwing update stops the loop
				// with earlier ids already unfavorited.
				viewModel.uiState.setListener(
						AnalyticsEventFactory.create(28, BranchedEventAction(id, 20), "bookshelf_tap_favoritedelete")
				)
		}
}
