package jp.co.dorlatia.mechacomic.android.quest.ui

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination
import unnamed.ActionGlobalTop
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.DeepLinks
import unnamed.ErrorContext
import unnamed.QuestList
import unnamed.TokenStore
import unnamed.WebViewFragmentFactory

/**
 * AppLogger calls are forwarded to the given webViewController.
 */
@HiltViewModel
class QuestDialogScreenViewModel @Inject constructor(
    val linkHandler: WebViewFragmentFactory,
    val eventBus: ErrorContext,
    val repository: TokenStore,
    val webViewController: AppLogger,
) : ViewModel(), AppLogger by webViewController {
    fun updateQuestStatus(id: Int, fromPopup: Boolean) {
        repository.updateQuestStatus(listOf(id), fromPopup)
    }

    fun openQuestPage(id: Int, url: String) {
        sendEvent("quest_tap_link", mapOf("quest_id" to id.toLong(), "url" to url))
    }

    fun sendEvent(params: QuestList) {
        // The quest's event, then its completion event once every mission is settled.
        sendEvent("quest", mapOf("quest_id" to params.id.toLong()))
        if (params.allSettled) {
            sendEvent("quest_complete", mapOf("quest_id" to params.id.toLong()))
        }
    }

    fun navigateTo(
        navCtrl: NavController,
        linkHandler: AppNavigator,
        dest: QuestDestination
    ) {
        // An internal link and a popup web view are handled the same way: both open a detail page
        // for the path.
        when (dest) {
            is QuestDestination.ToInternalLink -> {
                openPage(navCtrl, dest.path)
            }

            is QuestDestination.ToPopupWebView -> {
                openPage(navCtrl, dest.path)
            }

            is QuestDestination.ToUrl -> {
                // A URL that resolves to a link is launched and ends the call; any other URL opens
                // as a detail page.
                val link = DeepLinks.resolveString(dest.url)
                if (link != null) {
                    linkHandler.navigate(link)
                    return
                }
                openPage(navCtrl, dest.url)
            }

            // Free serial navigation goes to the free-books tab. Home and ranking are sent as
            // effects instead.
            QuestDestination.ToFreeSerial -> {
                navCtrl.navigate(ActionGlobalTop(false, true, false, false))
            }

            QuestDestination.ToHome -> {
                eventBus.send(
                    AppSharedEffects.NavigateToHome
                )
            }

            QuestDestination.ToRanking -> {
                eventBus.send(
                    AppSharedEffects.NavigateToRanking
                )

            }
            // No navigation happens for this destination.
            QuestDestination.NoDestination -> {
                return
            }
        }
    }

    // The detail page: the in-app web page of the path.
    private fun openPage(navCtrl: NavController, path: String) {
        navCtrl.navigate(WebViewFragmentFactory.newDetailPage(linkHandler, path, null, null, 0))
    }
}
