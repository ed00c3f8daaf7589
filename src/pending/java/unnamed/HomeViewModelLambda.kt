/*
 * One suspending body for several home-screen jobs, chosen by the caseIndex given at construction.
 * Case 0 collects hub events into a HomeEventCollector, and 1 loads home data and then refreshes.
 * Case 2 tracks the hidden announcement and refreshes announcements, 3 refreshes the repository, 4
 * edits the settings data store, and any other index saves the latest announcement.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

class HomeViewModelLambda(
    val viewModel: HomeViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // Returns only when the event flow completes or the calling coroutine is
                // cancelled.
                viewModel.eventHub.events.flow.collect(HomeEventCollector(viewModel))
            }
            1 -> {
                val state = viewModel.homeRepository
                val delegate = viewModel
                state.load(delegate.isInitialLoad)

                HomeViewModel.refreshHome(viewModel)
            }
            2 -> {
                val event = TrackingEvents.create(60, null, "home_tap_announcement_hidden")
                viewModel.analytics.track(event)

                HomeViewModel.refreshAnnouncements(viewModel)
            }
            3 -> {
                viewModel.homeRepository.refresh()
            }
            4 -> {
                (viewModel.settingsRepository.source.store as PreferencesHolder).dataStore
                    .edit(PreferencesEditLambda(2, 16, null))
            }
            else -> {
                val text = viewModel.uiState.flow.value
                viewModel.homePreferences.save(text.latestAnnouncement.toString(), true)
            }
        }
    }
}
