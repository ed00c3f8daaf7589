/*
 * Holds the additional-books screen state in a StateFlow and reloads it from AdditionalDataSource.
 * refresh fetches pages 1 through currentPageCount and replaces the whole book view. requestNext
 * raises that count by one and calls refresh.
 */
package jp.co.dorlatia.mechacomic.android.myadditional.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AdditionalDataSource
import unnamed.MyAdditionalUiState

@HiltViewModel
class MyAdditionalViewModel @Inject constructor(
    val dataSource: AdditionalDataSource,
) : ViewModel() {

    private val _isLoading = MutableStateFlow(MyAdditionalUiState.DEFAULT)
    val isLoadingFlow = _isLoading.asStateFlow()

    /**
     * Defaults to chapters until the fragment sets it from its arguments.
     */
    var additionalType = AdditionalType.CHAPTER

    fun refresh() {
        // Each call launches a new load in the view model scope without cancelling earlier ones.
        // Loads stop when the view model is cleared. Every page shown so far is fetched again.
        viewModelScope.launch {
            val current = _isLoading.value
            // The loading state moves forward at once, before any page is fetched, so the screen
            // and requestNext see a load in progress.
            _isLoading.value = MyAdditionalUiState.`copy$default`(current, null, 0, false, null,
                current.loadingState.nextLoadingState(), 15)
            // Pages are fetched one after another, and one failure fails the whole load. Example:
            // with currentPageCount 3, pages 1, 2 and 3 load, hasNextPage comes from page 3, and
            // the books are joined in page order.
            val result = suspendRunCatching {
                (1..current.currentPageCount).map { dataSource.load(it, additionalType) }
            }
            result.onSuccess { pages ->
                val view = MyAdditionalBooksView(pages.last().hasNextPage, pages.flatMap { it.additionalBooks })
                _isLoading.value = MyAdditionalUiState.`copy$default`(_isLoading.value, view, 0, false, null,
                    LoadingState.LOADED, 6)
            }
            // On failure the error is stored in the state and loading is marked LOADED, so the
            // fragment can offer a retry.
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                _isLoading.value = MyAdditionalUiState.`copy$default`(_isLoading.value, null, 0, false, error,
                    LoadingState.LOADED, 7)
            }
        }
    }

    /** Shows one more page when the last one said there is a next. */
    fun requestNext() {
        val current = _isLoading.value
        // Stops after the last page and while a load is running, so repeated calls from the last
        // row add only one page.
        if (current.myAdditionalBooksView.hasNextPage && !current.loadingState.isInProgress()) {
            _isLoading.value = MyAdditionalUiState.`copy$default`(current, null, current.currentPageCount + 1, false, null,
                null, 29)
            refresh()
        }
    }
}
