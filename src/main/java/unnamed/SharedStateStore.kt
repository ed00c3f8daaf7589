package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app-wide states one screen leaves for others (a reported comment, review or reviewer ...),
 * in the order they were dispatched. A state a screen has acted on (a notice shown) is consumed;
 * the others stay.
 */
class SharedStateStore {
    private val _states = MutableStateFlow<List<AppSharedState>>(emptyList())
    val states: StateFlow<List<AppSharedState>> = _states.asStateFlow()

    /** Adds [state] first when [prepend] is true, last otherwise. */
    fun dispatch(state: AppSharedState, prepend: Boolean) {
        _states.update { if (prepend) listOf(state) + it else it + state }
    }

    /** [state] has been acted on: it goes from the states. */
    fun consume(state: AppSharedState) {
        _states.update { it - setOf(state) }
    }
}
