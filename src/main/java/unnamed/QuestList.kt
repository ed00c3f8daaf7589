package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination

/** A quest as the quest dialog shows it; colours are ARGB ints. */
data class QuestList(
    val id: Int,
    val backgroundImageUrl: String,
    val deadline: QuestDeadline,
    val isVisibleDialogHiddenBox: Boolean,
    val missions: List<QuestUiMission>,
    val primaryButton: QuestButton?,
    val secondaryButton: QuestButton?,
    /** Every mission is cleared or waiting to be announced. */
    val allSettled: Boolean,
)

data class QuestDeadline(val text: String, val color: Int)

data class QuestButton(val title: String, val color: Int, val destination: QuestDestination)

object QuestColors {
    /** A colour code such as "111555" (without #); one that does not parse gives dark grey. */
    @JvmStatic
    fun parse(code: String): Int =
        runCatching { android.graphics.Color.parseColor("#$code") }.getOrDefault(0xFF333333.toInt())
}
