package jp.co.dorlatia.mechacomic.android.billingflash.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.ActionLog
import unnamed.AnalyticsSender
import unnamed.BillingFlashQuest
import unnamed.QuestRepository

class BillingFlashViewModel @Inject constructor(
    val repository: QuestRepository,
    analyticsSender: AnalyticsSender,
) : ViewModel(), AnalyticsSender by analyticsSender {

    fun sendQuestTapConfirm(quest: BillingFlashQuest) {

        val arguments = LinkedHashMap<String, Any>()
        // The quest ID is logged as a Long, and LinkedHashMap keeps the arguments in insertion
        // order.
        arguments["quest_id"] = quest.questId.toLong()

        sendLog(ActionLog("billing_flash_quest_tap_confirm", true, true, arguments))
    }

}
