package jp.co.dorlatia.mechacomic.android.quest.ui

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination
import unnamed.Coroutine
import unnamed.DeepLinks
import unnamed.ItemFilter2
import unnamed.OpenQuestPageTask
import unnamed.QuestList
import unnamed.SendEventTask
import unnamed.TokenStore
import unnamed.UpdateQuestStatusTask
import unnamed.WebViewController
import unnamed.WebViewFragmentFactory
import unnamed.ix6
import unnamed.m66
import unnamed.navigateToRoute
import unnamed.toa
import unnamed.woa

/**
 * WebViewController calls are forwarded to the given webViewController.
 */
class QuestDialogScreenViewModel(
    val linkHandler: WebViewFragmentFactory,
    val eventBus: Coroutine,
    val repository: TokenStore,
    val webViewController: WebViewController,
) : toa(), WebViewController by webViewController {
    fun updateQuestStatus(id: Int, fromPopup: Boolean) {
        m66.u(woa.a(this), null, null, UpdateQuestStatusTask(fromPopup, this, id, null), 3)
    }

    fun openQuestPage(id: Int, url: String) {
        m66.u(woa.a(this), null, null, OpenQuestPageTask(this, id, url, null), 3)
    }

    fun sendEvent(params: QuestList) {
        m66.u(woa.a(this), null, null, SendEventTask(this, params, null, 27), 3)
    }

    fun navigateTo(
        navCtrl: ix6,
        linkHandler: ItemFilter2,
        dest: QuestDestination
    ) {
        // An internal link and a popup web view are handled the same way: both open a detail page
        // for the path.
        when (dest) {
            is QuestDestination.ToInternalLink -> {
                navCtrl.navigateToRoute(
                    repository.newDetailPage(
                        dest.path
                    )
                )
            }

            is QuestDestination.ToPopupWebView -> {
                navCtrl.navigateToRoute(
                    repository.newDetailPage(
                        dest.path
                    )
                )
            }

            is QuestDestination.ToUrl -> {
                // The linkHandler parameter is used here, not the property of the same name. A URL
                // that resolves to a link is launched and ends the call; any other URL opens as a
                // detail page.
                val link = DeepLinks.resolveString(dest.url)
                if (link != null) {
                    linkHandler.launch(
                        link,
                        null
                    )
                    return
                }
                navCtrl.navigateToRoute(
                    repository.newDetailPage(
                        dest.url
                    )
                )
            }

            // Free serial navigation goes through a shared state update. Home and ranking are sent
            // as effects instead.
            QuestDestination.ToFreeSerial -> {
                eventBus.updateState(
                    AppSharedState.NavigateToFreeBooks(
                        FreeBookType.SERIAL
                    ),
                    false
                )
            }

            QuestDestination.ToHome -> {
                eventBus.sendEffect(
                    AppSharedEffects.NavigateToHome
                )
            }

            QuestDestination.ToRanking -> {
                eventBus.sendEffect(
                    AppSharedEffects.NavigateToRanking
                )

            }
            // No navigation happens for this destination.
            QuestDestination.NoDestination -> {
                return
            }
        }
    }
}
