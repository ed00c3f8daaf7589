/*
 * Adds extension functions to QuestView that read the quest's id and decide whether it counts as
 * completed, and both give a neutral result for QuestType.None.
 */
@file:JvmName("QuestViewKt")

package jp.co.dorlatia.mechacomic.android.models

fun QuestView.getIdIfPossible(): Int? {
    return when (questType) {
        is QuestType.BillingFlash -> questType.quest.id
        is QuestType.Standard -> questType.quest.id
        QuestType.None -> null
    }
}

/**
 * A mission counts as done when it is cleared or still awaiting notification.
 */
fun QuestView.isCompleted(): Boolean {
    return when (questType) {
        is QuestType.BillingFlash -> {
            (questType.quest.mission?.isCleared == true ||
                    questType.quest.mission?.isUnNotified == true)
        }
        is QuestType.Standard -> {
            // all() is true for an empty list, so a Standard quest with no missions counts as
            // completed.
            questType.quest.missions.all { it.isCleared || it.isUnNotified }
        }
        QuestType.None -> false
    }
}
