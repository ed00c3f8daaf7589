/*
 * Holds everything one quest screen shows: background image, deadline text and colour code, a
 * hidden-box dialog flag, its missions and its destination buttons. It is an immutable Parcelable
 * value, so it can travel whole through a Bundle or Intent. The companion factory builds a
 * complete instance from placeholder defaults.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.models.destinations.QuestDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quest(
    val id: Int,
    val backgroundImageUrl: String,
    val deadline: String,
    val deadlineColorCode: String,
    val isVisibleDialogHiddenBox: Boolean,
    val missions: List<Mission>,
    val buttons: List<QuestDestinationButton>,
) : Parcelable {
    companion object {
        /**
         * Every parameter has a default, so callers name only the fields they want changed; by
         * default there is one mission, one button and id -1.
         */
        fun mockQuest(
            id: Int = -1,
            backgroundImageUrl: String = "https://c.stg.app.example/images/book/139/45/45788/sample_001_xl.jpg",
            deadline: String = "11月まで",
            deadlineColorCode: String = "111111",
            isVisibleDialogHiddenBox: Boolean = false,
            missions: List<Mission> = listOf(
                Mission(
                    -1,
                    "title",
                    1,
                    0,
                    MissionStatus.UNNOTIFIED,
                    RewardType.Coin(100)
                )
            ),
            buttons: List<QuestDestinationButton> = listOf(
                QuestDestinationButton(
                    title = "buttonTitle",
                    colorCode = "111555",
                    destination = QuestDestination.ToFreeSerial
                )
            )
        ): Quest {
            // The lists are stored as passed, not copied, so later changes to a mutable list would
            // show in the Quest.
            return Quest(
                id = id,
                backgroundImageUrl = backgroundImageUrl,
                deadline = deadline,
                deadlineColorCode = deadlineColorCode,
                isVisibleDialogHiddenBox = isVisibleDialogHiddenBox,
                missions = missions,
                buttons = buttons
            )
        }
    }
}
