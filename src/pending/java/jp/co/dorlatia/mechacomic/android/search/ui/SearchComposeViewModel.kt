package jp.co.dorlatia.mechacomic.android.search.ui

import unnamed.CombineBlock
import unnamed.CombinedFlow
import unnamed.DerivedFlow
import unnamed.Factory
import unnamed.LaunchStart
import unnamed.MappedFlow
import unnamed.MutableStateFlow
import unnamed.NO_INITIAL_VALUE
import unnamed.ScopedViewModel
import unnamed.SearchChannel
import unnamed.SearchComposeUiState
import unnamed.SharedEventFlow
import unnamed.SharingBlock
import unnamed.SharingPolicies
import unnamed.StateObservable
import unnamed.WhileSubscribedPolicy
import unnamed.configureSharing
import unnamed.createSharedFlow
import unnamed.launch
import unnamed.observeState
import unnamed.viewModelScope

class SearchComposeViewModel(
    batchInput: Factory,
    serviceHolder: SearchChannel,
) : ScopedViewModel() {

    val uiState: StateObservable

    val searchResults: SharedEventFlow

    init {
        val initial = SearchComposeUiState.EMPTY
        val state = MutableStateFlow(initial)
        val events = serviceHolder.events
        val mapped = MappedFlow(events, 18)
        val dependency = batchInput.dependency
        // The UI state merges local state, mapped search events and the batch dependency.
        // Collectors see EMPTY until the merge emits, and the upstream keeps running for 5000 ms
        // after the last collector leaves.
        uiState = CombinedFlow(7, arrayOf(state, mapped, dependency), CombineBlock(4, null))
            .observeState(viewModelScope, WhileSubscribedPolicy(5000L, Long.MAX_VALUE), initial)

        // Shares the search events while subscribed, without replay.
        val upstream = DerivedFlow(4, MappedFlow(events, 19))
        val scope = viewModelScope
        val started = WhileSubscribedPolicy(5000L, Long.MAX_VALUE)
        // Replay of 0 means a new subscriber gets only events emitted after it subscribes.
        val config = upstream.configureSharing(0)
        val shared = createSharedFlow(0, config.bufferCapacity, config.overflow)
        // Eager sharing starts with a normal dispatch. Any other policy starts undispatched, so
        // the sharing coroutine runs until its first suspension before launch returns.
        scope.launch(
            config.context,
            if (started == SharingPolicies.eager) LaunchStart.DEFAULT else LaunchStart.UNDISPATCHED,
            SharingBlock(started, config.upstream, shared, NO_INITIAL_VALUE, null)
        )
        searchResults = SharedEventFlow(shared)
    }
}
