/*
 * Holds the quest display states, which can be passed through an Android Parcel and, for most
 * variants, serialized with kotlinx.serialization. Each variant writes its own parcel layout by
 * hand, and its CREATOR reads the same values back in the same order. Standard and BillingFlash
 * parcel only their wrapped quest and rebuild their derived fields in the constructor.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
sealed interface QuestView : Parcelable {
    @Serializable
    data object Empty : QuestView {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int, so that Empty still takes up a slot in the parcel.
            dest.writeInt(1)
        }

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel) = run {
                // Reads the placeholder int to keep the read position in step with writeToParcel,
                // then drops it and returns the singleton.
                parcel.readInt()
                Empty
            }

            override fun newArray(size: Int) = arrayOfNulls<Empty?>(size)
        }
    }

    data class Quests(val quests: List<QuestItem>) : QuestView {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a count, then each item in list order. For example, two items are parcelled
            // as 2, item0, item1.
            dest.writeInt(quests.size)
            quests.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Quests> {
                override fun createFromParcel(parcel: Parcel) = Quests(
                    buildList {
                        // Reads the count written first and then decodes exactly that many items.
                        // Each item must have been written with QuestItem's own writeToParcel so
                        // the layouts match.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<QuestItem>().createFromParcel(parcel))
                        }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<Quests?>(size)
            }
        }
    }

    @Serializable
    data class Standard(
        val quest: Quest,
    ) : QuestView {
        // Derived from quest; not part of equals, copy or the parcel.
        val id: Int = quest.id
        /**
         * Holds the first mission whose isUnNotified is true, or null when no mission matches.
         */
        val unNotifiedMission: Mission? = quest.missions.find(Mission::isUnNotified)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the quest; the constructor computes id and unNotifiedMission again when
            // the object is read back.
            quest.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Standard> {
                override fun createFromParcel(parcel: Parcel) =
                    Standard(Quest.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<Standard?>(size)
            }
        }
    }

    @Serializable
    data class BillingFlash(
        val quest: BillingFlashQuest,
    ) : QuestView {
        // Derived from quest; not part of equals, copy or the parcel.
        val id: Int = quest.id
        /**
         * Is true when the mission is cleared or not yet notified, and false when there is no
         * mission. A mission that is only in progress gives false.
         */
        val isCompleted: Boolean = quest.mission?.let { it.isCleared() || it.isUnNotified() } ?: false
        val deadline: String = quest.deadline
        /**
         * Is an empty string when there is no mission or bonusText returns null.
         */
        val bonusText: String = quest.mission?.bonusText().orEmpty()
        val hasProgressMission: Boolean = quest.mission?.isProgress() ?: false
        val hasClearedMission: Boolean = quest.mission?.isCleared() ?: false
        val hasUnNotifiedMission: Boolean = quest.mission?.isUnNotified() ?: false

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            quest.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<BillingFlash> {
                override fun createFromParcel(parcel: Parcel) =
                    BillingFlash(BillingFlashQuest.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<BillingFlash?>(size)
            }
        }
    }
}
