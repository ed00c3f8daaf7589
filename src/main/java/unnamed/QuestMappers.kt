/*
 * Quest messages from the API become app models. toMission maps one mission, toBillingFlashQuest
 * wraps a flash quest and maps its optional mission through toMission, and toQuestView chooses one
 * QuestView variant by reusing both of them together with QuestMapper.toQuest.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest
import jp.co.dorlatia.mechacomic.android.element.models.Mission
import jp.co.dorlatia.mechacomic.android.element.models.MissionStatus
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.RewardType
import jp.co.dorlatia.mechacomic.android.proto.Quest

/** The quest messages of the API as the app's quest models. */
object QuestMappers {
    /**
     * The status is matched by its number against MissionStatus entries; a value with no matching
     * num makes first throw NoSuchElementException, so the whole mapping fails.
     */
    @JvmStatic
    fun toMission(mission: Quest.Mission) = Mission(
        missionId = mission.mission_id,
        title = mission.title,
        maxCount = mission.max_count,
        progressCount = mission.progress_count,
        status = MissionStatus.entries.first { it.num == mission.status.value },
        // A mission without a coin reward rewards nothing.
        rewardType = mission.coin?.let { RewardType.Coin(it) } ?: RewardType.None,
    )

    fun toBillingFlashQuest(quest: jp.co.dorlatia.mechacomic.android.proto.BillingFlashQuest) =
        BillingFlashQuest(quest.id, quest.deadline, quest.mission?.let(::toMission))

    /** The first of the answer's fields that is set decides; an answer with none is Empty. */
    fun toQuestView(view: jp.co.dorlatia.mechacomic.android.proto.QuestView): QuestView {
        // standard_quest wins over quest, and both map through QuestMapper.toQuest. For example, a
        // view with quest and billing_flash_quest both set gives Standard, and the flash quest is
        // dropped.
        val standard = view.standard_quest ?: view.quest
        val flash = view.billing_flash_quest
        return when {
            standard != null -> QuestView.Standard(QuestMapper.toQuest(standard))
            flash != null -> QuestView.BillingFlash(toBillingFlashQuest(flash))
            // Each item keeps both optional parts side by side, so an item that sets neither
            // becomes QuestItem(null, null).
            view.quests.isNotEmpty() -> QuestView.Quests(view.quests.map { item ->
                QuestItem(item.standard_quest?.let(QuestMapper::toQuest), item.billing_flash_quest?.let(::toBillingFlashQuest))
            })
            else -> QuestView.Empty
        }
    }
}
