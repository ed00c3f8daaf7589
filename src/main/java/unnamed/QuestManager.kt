/*
 * Tracks the quest the app shows and logs a start event for each quest it has not yet logged.
 * refreshQuestState fetches a quest view from the token store. It returns false on failure or on
 * an empty view; otherwise it logs starts, publishes the view to questState and returns true.
 * Standard and billing-flash quests are deduplicated against an in-memory id, while quests inside
 * a list are deduplicated against the id saved in the quest preferences. The two IfNeeded methods
 * save the request time and then call refreshQuestState.
 */
package unnamed

import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.AppInfo
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.needBookQuestRequest
import jp.co.dorlatia.mechacomic.android.element.models.extentions.needHomeQuestRequest
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * The quest the app shows next, for every screen that shows it: its state is the token store's
 * quest view, and each newly arriving quest logs its start once.
 */
class QuestManager(
    private val repository: TokenStore,
    private val appInfo: AppInfo,
    private val delegate: AppLogger
) : AppLogger by delegate {

    /**
     * This is the token store's own flow, so a value written here is seen by anything else that
     * reads repository.questView.
     */
    private val questState = repository.questView
    val questStateFlow = questState.asStateFlow()

    /**
     * Holds the id of the last Standard or BillingFlash quest whose start was logged, and 0 before
     * any. It is kept only in memory, so a new instance logs the same quest again.
     */
    private var currentQuestId = 0

    /**
     * A failure is logged and swallowed, so the caller carries on as if the sync had succeeded.
     */
    suspend fun syncInitialData() {
        suspendRunCatching {
            repository.syncInitialData()
        }.onFailure { Timber.e(it) }
    }

    suspend fun processQuestList(list: List<String>) {
        // An empty list returns here without making the repository call.
        if (list.isEmpty()) {
            return
        }
        suspendRunCatching {
            repository.sendQuestList(list)
        }.onFailure { Timber.e(it) }
    }

    suspend fun refreshQuestState(
        isClearedHomeQuest: Boolean = false,
        isClearedBookQuest: Boolean = false
    ): Boolean {
        // On a failure the error is logged and the method returns false, leaving questState as it
        // was.
        val questView = suspendRunCatching {
            repository.getQuestIfClosed(isClearedHomeQuest, isClearedBookQuest)
        }.getOrElse {
            Timber.e(it)
            return false
        }
        if (questView == QuestView.Empty) {
            return false
        }
        if (questView is QuestView.BillingFlash) {
            // When the id matches the last one, no event is sent, but the new view is still
            // published.
            if (currentQuestId != questView.id) {
                delegate.sendEvent("billing_flash_quest_start", mutableMapOf("quest_id" to questView.id.toLong()))
                currentQuestId = questView.id
            }
            questState.value = questView
        } else if (questView is QuestView.Standard) {
            if (currentQuestId != questView.id) {
                delegate.sendEvent("quest_start", mutableMapOf("quest_id" to questView.id.toLong()))
                currentQuestId = questView.id
            }
            questState.value = questView
        } else if (questView is QuestView.Quests) {
            // The saved id is read once, before the loop, so ids saved inside the loop do not
            // affect later comparisons. For example, with 5 saved and uncleared quests 7 and 8 in
            // the list, both starts are logged and 8 ends up saved.
            val completedQuestIds = repository.questPreferences.lastQuestId.first()
            questView.quests.map { quest ->
                val standardQuest = quest.standardQuest
                if (standardQuest != null) {
                    val questId = standardQuest.id
                    val cleared = standardQuest.missions.all { it.isCleared() }
                    // A fully cleared quest sends no start event.
                    if (!cleared && completedQuestIds != questId) {
                        delegate.sendEvent("quest_start", mutableMapOf("quest_id" to questId.toLong()))
                        repository.questPreferences.saveLastQuestId(questId)
                    }
                } else if (quest.billingFlashQuest != null) {
                    val billingFlashQuest = quest.billingFlashQuest
                    val id = billingFlashQuest?.id ?: 0
                    // A billing-flash quest is logged whether or not its missions are cleared.
                    // This differs from the standard branch above.
                    if (completedQuestIds != id) {
                        delegate.sendEvent("billing_flash_quest_start", mutableMapOf("quest_id" to id.toLong()))
                        repository.questPreferences.saveLastQuestId(id)
                    }
                }
            }
            questState.value = questView
        } else {
            throw NoWhenBranchMatchedException()
        }
        return true
    }

    suspend fun refreshBookQuestIfNeeded() {
        val readLocalDateTime =
            repository.readLocalDateTime()
        if (readLocalDateTime.needBookQuestRequest()) {
            // The time is saved before the refresh and whatever refreshQuestState returns. The
            // refresh uses the default flags, so neither quest is marked cleared.
            repository.questPreferences.saveLastBookQuestTime(LocalDateTime.now().toStoreString())
            refreshQuestState()
        }
    }

    suspend fun refreshHomeQuestIfNeeded(isClearedHomeQuest: Boolean) {
        // Tracing the cases: a cleared quest, or a request that is due, sets this to false. If the
        // quest is not cleared and no request is due, the flag stays true and the method returns
        // without refreshing.
        var upToDate = true
        val readLocalDateTimeAlt =
            repository.readLocalDateTimeAlt()
        if (isClearedHomeQuest || readLocalDateTimeAlt.needHomeQuestRequest()) {
            upToDate = false
        }
        if (!isClearedHomeQuest && upToDate) {
            return
        }
        repository.questPreferences.saveLastHomeQuestTime(LocalDateTime.now().toStoreString())
        refreshQuestState(isClearedHomeQuest)
    }
}
