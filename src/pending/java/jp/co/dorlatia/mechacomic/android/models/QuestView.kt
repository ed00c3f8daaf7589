/*
 * Wraps a parcelable QuestType, which is Standard, BillingFlash or None, and turns it into values
 * ready for display by switching on the variant in each accessor. A variant that lacks a given
 * piece of data yields a fallback: an empty string, false, null, NoDestination, or the color the
 * caller passes in. Standard quests supply the background, the mission list and up to two buttons
 * read from buttons indices 0 and 1. BillingFlash quests supply a single optional mission, along
 * with its progress and bonus text. Color codes are stored without the hash, so the code prepends
 * "#" before parsing.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.graphics.Color
import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.models.destinations.QuestDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestView(
        val questType: QuestType
) : Parcelable {

    /**
     * QuestType.None is compared by equality, so any Standard or BillingFlash value counts as
     * having a quest.
     */
    val hasQuest: Boolean
        get() = questType != QuestType.None

    val isBillingFlash: Boolean
        get() = questType is QuestType.BillingFlash

    /**
     * Only Standard quests carry a background image, and every other variant returns an empty
     * string.
     */
    fun backGroundImageUrl(): String =
        when (questType) {
            is QuestType.Standard -> questType.quest.backgroundImageUrl
            is QuestType.BillingFlash,
            QuestType.None -> ""
        }

    /**
     * Both quest-bearing variants have a deadline, unlike the background image, which only
     * Standard quests have.
     */
    fun deadline(): String =
        when (questType) {
            is QuestType.Standard -> questType.quest.deadline
            is QuestType.BillingFlash -> questType.quest.deadline
            QuestType.None -> ""
        }

    fun deadlineColor(defaultColor: Int): Int {
        // The try covers the whole when, so an unparseable code falls back to defaultColor instead
        // of throwing. For example, "FF0000" becomes "#FF0000" and parses, while a malformed code
        // makes Color.parseColor throw IllegalArgumentException.
        return try {
            when (questType) {
                is QuestType.Standard -> (Color.parseColor("#${questType.quest.deadlineColorCode}"))
                is QuestType.BillingFlash,
                QuestType.None -> defaultColor
            }
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    /**
     * A Standard quest checks every entry in its mission list. A BillingFlash quest has at most
     * one mission, and a null mission counts as false.
     */
    fun hasUnNotifiedMission(): Boolean {
        return when (questType) {
            is QuestType.Standard -> questType.quest.missions.any { it.isUnNotified }
            is QuestType.BillingFlash -> questType.quest.mission?.isUnNotified == true
            QuestType.None -> false
        }
    }

    fun hasClearedMission(): Boolean {
        return when (questType) {
            is QuestType.Standard -> questType.quest.missions.any { it.isCleared }
            is QuestType.BillingFlash -> questType.quest.mission?.isCleared == true
            QuestType.None -> false
        }
    }

    /**
     * Returns the first match in list order. A BillingFlash quest always gets null here, so this
     * can be null even when hasUnNotifiedMission is true.
     */
    fun unNotifiedMission(): Mission? {
        return when (questType) {
            is QuestType.Standard -> questType.quest.missions.firstOrNull { it.isUnNotified }
            is QuestType.BillingFlash,
            QuestType.None -> null
        }
    }

    /**
     * The button getters treat index 0 as the first button and index 1 as the second. Missing
     * slots fall back through getOrNull rather than throwing.
     */
    fun hasFirstButton(): Boolean =
        when (questType) {
            is QuestType.Standard -> questType.quest.buttons.isNotEmpty()
            is QuestType.BillingFlash,
            QuestType.None -> false
        }

    fun firstButtonText(): String =
        when (questType) {
            is QuestType.Standard -> questType.quest.buttons.getOrNull(0)?.title.orEmpty()
            is QuestType.BillingFlash,
            QuestType.None -> ""
        }

    fun firstButtonTextColor(defaultColor: Int): Int {
        return try {
            when (questType) {
                is QuestType.Standard -> {
                    // This return exits deadlineColor's sibling function directly with
                    // defaultColor when there is no first button or its colorCode is null, so
                    // parsing is skipped.
                    val buttonColorCode = questType.quest.buttons.getOrNull(0)?.colorCode ?: return defaultColor
                    Color.parseColor("#$buttonColorCode")
                }
                is QuestType.BillingFlash,
                QuestType.None -> defaultColor
            }
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    fun firstButtonDestination(): QuestDestination =
        when (questType) {
            is QuestType.Standard -> {
                questType.quest.buttons.getOrNull(0)?.destination ?: QuestDestination.NoDestination
            }
            is QuestType.BillingFlash,
            QuestType.None -> QuestDestination.NoDestination
        }

    /**
     * Requires at least two buttons. A Standard quest with exactly one button has a first button
     * but no second one.
     */
    fun hasSecondButton(): Boolean =
        when (questType) {
            is QuestType.Standard -> questType.quest.buttons.size > 1
            is QuestType.BillingFlash,
            QuestType.None -> false
        }

    fun secondButtonText(): String =
        when (questType) {
            is QuestType.Standard -> questType.quest.buttons.getOrNull(1)?.title.orEmpty()
            is QuestType.BillingFlash,
            QuestType.None -> ""
        }

    fun secondButtonTextColor(defaultColor: Int): Int {
        return try {
            when (questType) {
                is QuestType.Standard -> {
                    // Same early return as for the first button, applied to index 1.
                    val buttonColorCode = questType.quest.buttons.getOrNull(1)?.colorCode ?: return defaultColor
                    Color.parseColor("#$buttonColorCode")
                }
                is QuestType.BillingFlash,
                QuestType.None -> defaultColor
            }
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    fun secondButtonDestination(): QuestDestination =
        when (questType) {
            is QuestType.Standard -> {
                questType.quest.buttons.getOrNull(1)?.destination ?: QuestDestination.NoDestination
            }
            is QuestType.BillingFlash,
            QuestType.None -> QuestDestination.NoDestination
        }

    /**
     * Only BillingFlash missions report progress, and Standard quests always answer false.
     */
    fun hasProgressMission(): Boolean =
        when (questType) {
            is QuestType.Standard -> false
            is QuestType.BillingFlash -> questType.quest.mission?.isProgress == true
            QuestType.None -> false
        }

    /**
     * A null BillingFlash mission yields an empty string through orEmpty().
     */
    fun bonusText(): String =
        when (questType) {
            is QuestType.Standard -> ""
            is QuestType.BillingFlash -> questType.quest.mission?.bonusText().orEmpty()
            QuestType.None -> ""
        }

    companion object {
        /**
         * This shared instance has QuestType.None, so hasQuest is false and every accessor returns
         * its fallback.
         */
        val EMPTY = QuestView(
                questType = QuestType.None
        )
    }
}
