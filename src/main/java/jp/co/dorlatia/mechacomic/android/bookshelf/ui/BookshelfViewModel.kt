package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 本棚画面のViewModel。
 *
 * Shared by the bookshelf's pages (bought books, favourites), which are scoped to it through their
 * parent fragment.
 */
@HiltViewModel
class BookshelfViewModel @Inject constructor() : ViewModel() {

    private val _event = MutableSharedFlow<Unit>()

    /**
     * Each page reloads its list when this emits. There is no replay, so a page whose view does
     * not exist yet loads on its own resume instead.
     */
    val reloadEvent = _event.asSharedFlow()

    fun reload() {
        viewModelScope.launch { _event.emit(Unit) }
    }
}
