package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The quest the app is to show next (GET quest), kept for the screens that open the quest and
 * billing-flash dialogs (QuestManager refreshes it). [api] is a ProtoApiClient built for
 * QuestService; [questPreferences] keeps when the home and the book page last asked.
 */
class TokenStore(private val api: ProtoApiClient, val questPreferences: QuestPreferences) {
    /** Empty while there is no quest to show. */
    val questView = MutableStateFlow<QuestView>(QuestView.Empty)

    /**
     * The quest whose dialog was last closed without hiding it: it stays the app's quest, but no
     * longer waits to be shown until the quest is asked for again.
     */
    private val closedQuest = MutableStateFlow<QuestView>(QuestView.Empty)

    /** The quest waiting to be shown, as the screens that open its dialog watch it: none once its dialog closed. */
    val armedState: Flow<QuestView> = combine(questView, closedQuest) { quest, closed -> if (quest == closed) QuestView.Empty else quest }

    /** Asks the server for the current quest; a failure is logged and keeps the last one. */
    suspend fun syncInitialData() {
        suspendRunCatching {
            api.getQuest(false, false, null).data
        }.onSuccess {
            questView.value = QuestMappers.toQuestView(it)
            closedQuest.value = QuestView.Empty
        }.onFailure { Timber.e(it) }
    }

    /** GET quest with the cleared home and book quest flags, as the app's quest (Empty for none). */
    suspend fun getQuestIfClosed(isClearedHomeQuest: Boolean, isClearedBookQuest: Boolean): QuestView =
        QuestMappers.toQuestView(api.getQuest(isClearedHomeQuest, isClearedBookQuest, null).data)
            .also { if (it != QuestView.Empty) closedQuest.value = QuestView.Empty }

    /** The quests of the list are hidden (POST quest/hide). */
    suspend fun sendQuestList(list: List<String>) {
        api.getQuestDetail(list.joinToString(","))
    }

    /** When the book page last asked for the quest. */
    suspend fun readLocalDateTime() = questPreferences.read(QuestPreferences.LAST_BOOK_QUEST_TIME)

    /** When the home last asked for the quest. */
    suspend fun readLocalDateTimeAlt() = questPreferences.read(QuestPreferences.LAST_HOME_QUEST_TIME)

    /** The billing-flash quest has been shown, so it is not shown again. */
    fun markDisplayed(quest: BillingFlashQuest) {
        val current = questView.value
        if (current is QuestView.BillingFlash && current.id == quest.id) {
            questView.value = QuestView.Empty
        }
    }

    /** Outlives the screens that ask: a dialog's own scope ends as it closes. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The quest dialog closed: the quest is no longer waiting to be shown. With [hide] the user
     * asked not to see these quests again: the quest goes, and the server is told (POST
     * quest/hide) in the store's own scope, so the request is made even when the dialog is gone
     * first; a failure is logged.
     */
    fun updateQuestStatus(ids: List<Int>, hide: Boolean) {
        if (hide) questView.value = QuestView.Empty else closedQuest.value = questView.value
        if (hide && ids.isNotEmpty()) {
            scope.launch {
                suspendRunCatching { sendQuestList(ids.map(Int::toString)) }.onFailure { Timber.e(it) }
            }
        }
    }
}
