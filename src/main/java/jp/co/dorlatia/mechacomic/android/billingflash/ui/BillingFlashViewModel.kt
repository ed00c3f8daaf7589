/*
 * Logs taps on a billing flash quest's confirm button through the delegated logger. It also
 * exposes the repository, which the dialog uses to mark quests displayed and clear the quest view.
 */
package jp.co.dorlatia.mechacomic.android.billingflash.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest
import unnamed.AppLogger
import unnamed.TokenStore

@HiltViewModel
class BillingFlashViewModel @Inject constructor(
    val repository: TokenStore,
    analyticsSender: AppLogger,
) : ViewModel(), AppLogger by analyticsSender {

    fun sendQuestTapConfirm(quest: BillingFlashQuest) {

        val arguments = LinkedHashMap<String, Any>()
        // Sent as a Long: an id of 7 is logged as 7L.
        arguments["quest_id"] = quest.id.toLong()

        sendEvent("billing_flash_quest_tap_confirm", arguments)
    }

}
