package unnamed

import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

/**
 * Handles taps on the home screen.
 * [kind] 0 = announcement tap: tracks it, dismisses the notice and opens the notice URL,
 *        1 = middle menu offerwall tap: tracks it and opens the offerwall with [url]
 *            unless [HomeViewModel.showCoinLimitIfOver] returns true.
 */
class HomeAnnouncementJob(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val url: String?,
) {
    suspend operator fun invoke() {
        // Any kind other than 0 takes the offerwall path.
        if (kind == 0) {
            // The URL is read before markNoticeRead, so any state change made by dismissal does not
            // affect which URL opens.
            val destUrl = viewModel._coinState.value.homeView.noticeType.destUrl()
            val event = screenViewLog("home_tap_announcement", null)
            viewModel.sendLog(event)
            HomeViewModel.markNoticeRead(viewModel)
            viewModel._noticeChannel.emit(OpenNoticeUrl(destUrl))
        } else {
            val event = screenViewLog("home_tap_middle_menu_offerwall", null)
            viewModel.sendLog(event)
            // When showCoinLimitIfOver returns true, the tap is still tracked but the offerwall
            // does not open.
            if (!HomeViewModel.showCoinLimitIfOver(viewModel, viewModel._coinState.value.homeView)) {
                viewModel._noticeChannel.emit(OpenOfferwall(url))
            }
        }
    }
}
