package unnamed

import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

/**
 * Handles taps on the home screen.
 * [kind] 0 = announcement tap: tracks it, dismisses the notice and opens the notice URL,
 *        1 = middle menu offerwall tap: tracks it and opens the offerwall with [url]
 *            unless [HomeViewModel.applyCoinLimit] returns true.
 */
class HomeAnnouncementJob(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val url: String?,
) {
    suspend operator fun invoke() {
        // Any kind other than 0 takes the offerwall path.
        if (kind == 0) {
            // The URL is read before dismissNotice, so any state change made by dismissal does not
            // affect which URL opens.
            val destUrl = viewModel.uiState.value.home.noticeType.destUrl()
            val event = AnalyticsEventFactory.create(60, null, "home_tap_announcement")
            viewModel.delegate.track(event)
            HomeViewModel.dismissNotice(viewModel)
            viewModel.events.g(OpenNoticeUrl(destUrl))
        } else {
            val event = AnalyticsEventFactory.create(56, null, "home_tap_middle_menu_offerwall")
            viewModel.delegate.track(event)
            // When applyCoinLimit returns true, the tap is still tracked but the offerwall does
            // not open.
            if (!HomeViewModel.applyCoinLimit(viewModel, viewModel.uiState.value.home)) {
                viewModel.events.g(OpenOfferwall(url))
            }
        }
    }
}
