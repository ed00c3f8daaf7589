package jp.co.dorlatia.mechacomic.android.quest.ui

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ErrorContext
import unnamed.QuestList
import unnamed.TokenStore

/**
 * AppLogger calls are forwarded to the given webViewController.
 */
@HiltViewModel
class QuestDialogScreenViewModel @Inject constructor(
    val eventBus: ErrorContext,
    val repository: TokenStore,
    val webViewController: AppLogger,
) : ViewModel(), AppLogger by webViewController {
    fun updateQuestStatus(id: Int, fromPopup: Boolean) {
        viewModelScope.launch { repository.updateQuestStatus(listOf(id), fromPopup) }
    }

    fun openQuestPage(id: Int, url: String) {
        sendEvent("quest_tap_link", mapOf("quest_id" to id.toLong(), "url" to url))
    }

    fun sendEvent(params: QuestList) {
        sendEvent("quest_show", mapOf("quest_id" to params.id.toLong(), "all_settled" to params.allSettled))
    }

    fun navigateTo(
        navCtrl: NavController,
        dest: QuestDestination
    ) {
        // An internal link, a popup web view and a URL all open the page for the path when the
        // navigation graph knows it.
        when (dest) {
            is QuestDestination.ToInternalLink -> {
                openPage(navCtrl, dest.path)
            }

            is QuestDestination.ToPopupWebView -> {
                openPage(navCtrl, dest.path)
            }

            is QuestDestination.ToUrl -> {
                openPage(navCtrl, dest.url)
            }

            // Free serial navigation goes to the free-books tab. Home and ranking are sent as
            // effects instead.
            QuestDestination.ToFreeSerial -> {
                navCtrl.navigate(R.id.action_global_top, bundleOf("toFreeSerial" to true))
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

    private fun openPage(navCtrl: NavController, url: String) {
        val uri = Uri.parse(url)
        if (navCtrl.graph.hasDeepLink(uri)) navCtrl.navigate(uri)
    }
}
