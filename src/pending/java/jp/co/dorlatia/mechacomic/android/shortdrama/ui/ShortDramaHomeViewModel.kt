package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import unnamed.AccountApiClient
import unnamed.ApiResponseMapper
import unnamed.HomeState
import unnamed.LaunchBlock
import unnamed.MutableStateFlow
import unnamed.ScopedViewModel
import unnamed.StateObservable
import unnamed.WebViewController
import unnamed.launch
import unnamed.viewModelScope

class ShortDramaHomeViewModel(
    val repository: ApiResponseMapper,
    val analytics: AccountApiClient,
    val delegate: WebViewController
) : ScopedViewModel(),
    WebViewController by delegate {

    /**
     * Collectors see a default HomeState until something writes _homeState.
     */
    val _homeState = MutableStateFlow(HomeState())
    val homeState = StateObservable(_homeState)

    fun loadHome() {
        // Repeated calls each launch a new coroutine. Overlapping calls are not guarded against
        // here.
        viewModelScope.launch(block = LaunchBlock(this, null, 9))
    }
}
