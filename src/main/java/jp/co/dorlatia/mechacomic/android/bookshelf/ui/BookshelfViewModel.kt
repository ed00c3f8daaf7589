package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 本棚画面のViewModel。
 *
 * Shared by the bookshelf's pages (bought books, favourites), which are scoped to it through their
 * parent fragment.
 */
@HiltViewModel
class BookshelfViewModel @Inject constructor() : ViewModel() {

    var isLoaded: Boolean = false

    private val _event = MutableSharedFlow<Any>()

    val event = _event.asSharedFlow()

    /**
     * Both fields start at ADDED_FROM_LATEST. The fragment reads sortField on every onStart
     * refresh.
     */
    var sortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST
    var previousSortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST
}
