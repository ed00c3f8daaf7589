package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CoroutineBlock
import unnamed.CoroutineBuilders
import unnamed.DispatcherErrorHandler
import unnamed.FavoriteRepository
import unnamed.SortOptionHolder
import unnamed.StoreBridge
import unnamed.ViewModelBase
import unnamed.WebViewController
import unnamed.viewModelScope

class FavoriteViewModel @Inject constructor(
    val favoriteRepository: FavoriteRepository,
    val dispatcherProvider: DispatcherErrorHandler,
    val webController: WebViewController
) : ViewModelBase(), WebViewController by webController {

    /**
     * Holds INITIAL until loadFavorites publishes a new value. favoritesState wraps this same
     * flow.
     */
    val favoritesFlow = MutableStateFlow(SortOptionHolder.INITIAL)
    val favoritesState: StoreBridge<SortOptionHolder> = StoreBridge(favoritesFlow)

    fun loadFavorites() {
        // Each call launches a separate coroutine.
        CoroutineBuilders.launch(viewModelScope, null, null, CoroutineBlock(this, null, 12), 3)
    }
}
