package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BookshelfRepository
import unnamed.BoughtBooksEditPageState
import unnamed.BoughtBooksSource
import unnamed.BoughtBooksStore
import unnamed.EventSink

/**
 * There is one instance per tab. The tab is supplied at creation through assisted injection, and
 * the remaining dependencies are injected.
 */
class BoughtBooksEditPageComposeViewModel @AssistedInject constructor(
    @Assisted val tab: BoughtBooksEditTab,
    private val bookshelfRepository: BookshelfRepository,
    private val boughtBooksStore: BoughtBooksStore,
    private val boughtBooksSource: BoughtBooksSource,
    private val eventSink: EventSink,
) : ViewModel(), EventSink by eventSink {
    private val _state = MutableStateFlow(BoughtBooksEditPageState.INITIAL)
    val state = _state.asStateFlow()
    private val _event = MutableSharedFlow<Any>()
    val event = _event.asSharedFlow()

    fun setSortField(field: BooksSortField) {
        // The sort field is persisted per tab through the repository, and state is not changed
        // here. The write is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch { bookshelfRepository.updateSortField(tab, field) }
    }
}
