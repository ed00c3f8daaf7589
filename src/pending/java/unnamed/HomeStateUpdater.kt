/*
 * Builds the next home screen state from six combined values and emits it to the collector. The
 * args array arrives in a fixed order: state, quest view, loading flag, category, coupon view and
 * shared notice. An empty home view is forwarded as is. Otherwise it reads the view model's
 * settings, may clear the stored date and dismissed flag near the month end, and then emits one
 * copy of the state with every derived field set.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ConfirmableCouponView
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel

class HomeStateUpdater(
    val viewModel: HomeViewModel,
) : suspend (FlowCollector3, Array<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector3,
        args: Array<Any?>,
    ) {
        (args[0] as HomeUiState).let { uiState ->
            val questView = args[1] as QuestView
            // Each cast depends on the slot order of args, so reordering the combined sources
            // breaks these casts at runtime.
            val loadingState = args[2] as Boolean
            val category = args[3] as HomeCategoryField
            val couponView = args[4] as ConfirmableCouponView
            val notice = args[5] as AppSharedState
            // An empty home view is passed on unchanged
            if (uiState.homeView == HomeView.EMPTY) {
                collector.emit(uiState)
                return
            }
            val settings = viewModel.settings
            val today = uiState.today
            // Without a stored date, today counts as the stored one
            val lastDate =
                if (settings.storedDate.first().isBlank()) {
                    today
                } else {
                    SerialDate.parse(settings.storedDate.first())
                }
            val month = YearMonthValue(today.date.year, today.monthNumber)
            val monthEnd = SerialDate(month.yearMonth.atEndOfMonth())
            // The limit is ten days before the month's last day: for a 31-day month it is the
            // 21st, and for a 30-day month it is the 20th.
            val limit = monthEnd.plus(-10L, DateUnit.DAY)
            // Within the last ten days of the month the stored values are reset once
            if (limit.date.compareTo(today.date) <= 0 && today != lastDate) {
                // This runs only when a non-blank stored date differs from today, because a blank
                // one made lastDate equal to today.
                settings.store.saveDate("")
                settings.store.saveDismissed(false)
            }
            // The badge shows only when the offer wall is enabled and not dismissed, and the
            // dismissed flag is read after any reset above.
            val showOfferWallBadge =
                if (uiState.isOfferWallEnabled) !settings.badgeDismissed.first() else false
            // isInitialized is simply the negation of the loading flag.
            val isInitialized = if (!loadingState) true else false
            val categoryIsInit = category == HomeCategoryField.INIT
            val offerWallPortalUrl = uiState.homeView.offerWallPortalUrl
            val updated =
                uiState.copy(
                    homeCategory = category,
                    showOfferWallBadge = showOfferWallBadge,
                    offerWallBadgeText = uiState.homeView.offerWallBadgeText,
                    offerWallPortalUrl = offerWallPortalUrl,
                    questView = questView,
                    isInitialized = isInitialized,
                    showLockedContent = categoryIsInit,
                    couponView = couponView,
                    dialog = null,
                    showLinkedAccountNotice = notice is AppSharedState.NoticeLinkedAccount,
                )
            collector.emit(updated)
        }
    }
}
