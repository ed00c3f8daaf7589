package jp.co.dorlatia.mechacomic.android.top.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.ErrorContext
import unnamed.SharedStateStore

/**
 * The top screen's view model: the tabs' taps are logged through [events]; [tabEvents] tells
 * whether the free-books tab has something new (its badge), [sharedState] the app-wide states the
 * tabs act on (a screen asking for the free books).
 */
@HiltViewModel
class TopTabViewModel @Inject constructor(
    val events: AppLogger,
    sharedEffects: ErrorContext,
    sharedStates: SharedStateStore,
) : ViewModel() {

    val tabEvents = sharedEffects.eventStore.filterIsInstance<AppSharedEffects.HasNewChapter>().map { it.has }

    val sharedState = sharedStates.states
}
