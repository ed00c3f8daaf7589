/*
 * Holds one quest, with its background image, deadline text and colour, a dialog flag, missions
 * and destination buttons, in a form that kotlinx.serialization and Android Parcel can both carry.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * that same order, so the two must change together. Each list goes out as its size followed by its
 * elements, and every element writes its own fields. mockQuest builds an instance filled with
 * sample values.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class Quest(
    val id: Int,
    val backgroundImageUrl: String,
    val deadline: String,
    val deadlineColorCode: String,
    val isVisibleDialogHiddenBox: Boolean,
    val missions: List<Mission>,
    val buttons: List<QuestDestinationButton>
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Quest> {
            // Reads must follow the exact order of writeToParcel, and each !! throws if a string
            // comes back null.
            override fun createFromParcel(parcel: Parcel) = Quest(
                id = parcel.readInt(),
                backgroundImageUrl = parcel.readString()!!,
                deadline = parcel.readString()!!,
                deadlineColorCode = parcel.readString()!!,
                isVisibleDialogHiddenBox = parcel.readInt() != 0,
                missions = parcel.readInt().let { size ->
                    ArrayList<Mission>(size).also { list ->
                        repeat(size) { list.add(parcelableCreator<Mission>().createFromParcel(parcel)) }
                    }
                },
                buttons = parcel.readInt().let { size ->
                    ArrayList<QuestDestinationButton>(size).also { list ->
                        repeat(size) { list.add(QuestDestinationButton.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(i: Int) = arrayOfNulls<Quest>(i)
        }

        /**
         * Every argument has a sample default, so callers override only the fields they care
         * about.
         */
        fun mockQuest(
            id: Int = -1,
            backgroundImageUrl: String = "https://cdn.example/images/book/139/45/45788/sample_001_xl.jpg",
            deadline: String = "11月まで",
            deadlineColorCode: String = "111111",
            isVisibleDialogHiddenBox: Boolean = false,
            missions: List<Mission> = listOf(Mission(-1, "title", 1, 0, MissionStatus.UNNOTIFIED, RewardType.Coin(100))),
            buttons: List<QuestDestinationButton> = listOf(QuestDestinationButton("buttonTitle", colorCode = "111555", QuestDestination.ToFreeSerial))
        ) = Quest(
            id = id,
            backgroundImageUrl = backgroundImageUrl,
            deadline = deadline,
            deadlineColorCode = deadlineColorCode,
            isVisibleDialogHiddenBox = isVisibleDialogHiddenBox,
            missions = missions,
            buttons = buttons
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(backgroundImageUrl)
        dest.writeString(deadline)
        dest.writeString(deadlineColorCode)
        // Written as 1 or 0 because the flag is stored as an int.
        dest.writeInt(if (isVisibleDialogHiddenBox) 1 else 0)
        // Lists are written as their size followed by each element.
        dest.writeInt(missions.size)
        for (mission in missions) {
            // Each mission writes its fields inline with no class name, so the reader must call
            // Mission's creator directly.
            mission.writeToParcel(dest, flags)
        }
        dest.writeInt(buttons.size)
        for (button in buttons) {
            // Buttons are also written inline, matching the QuestDestinationButton.CREATOR loop on
            // the read side.
            button.writeToParcel(dest, flags)
        }
    }
}
