package jp.co.dorlatia.mechacomic.android.skyflag.ui

import unnamed.Factory
import unnamed.MutableStateFlow
import unnamed.PairCombineBlock
import unnamed.PairedFlow
import unnamed.ScopedViewModel
import unnamed.SkyflagComposeState
import unnamed.WebViewController
import unnamed.WhileSubscribedPolicy
import unnamed.observeState
import unnamed.viewModelScope

class SkyflagComposeViewModel(
    currentDisplay: String,
    batchInput: Factory,
    val delegate: WebViewController
) : ScopedViewModel(),
    WebViewController by delegate {

    /**
     * Only currentDisplay is taken from the constructor. Everything else comes from DEFAULT.
     */
    val state = MutableStateFlow(
        SkyflagComposeState.DEFAULT.copy(currentDisplay = currentDisplay)
    )

    /**
     * Until the pair emits, collectors see plain DEFAULT, without currentDisplay. The 5000 ms
     * grace keeps the pair running across brief gaps in collection.
     */
    val stateFlow =
        PairedFlow(state, batchInput.dependency, PairCombineBlock(3, 7, null), 0)
            .observeState(
                viewModelScope,
                WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
                SkyflagComposeState.DEFAULT
            )
}
