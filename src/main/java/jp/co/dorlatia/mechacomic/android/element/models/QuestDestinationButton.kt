/*
 * Holds a button's title, colour code and QuestDestination so that it can travel inside a Quest
 * parcel. writeToParcel writes the two strings and then the destination, and CREATOR reads them
 * back in that order.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination
import kotlinx.serialization.Serializable

@Serializable
data class QuestDestinationButton(
    val title: String,
    val colorCode: String,
    val destination: QuestDestination
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<QuestDestinationButton> {
            override fun createFromParcel(parcel: Parcel) = QuestDestinationButton(
                title = parcel.readString()!!,
                colorCode = parcel.readString()!!,
                destination = requireNotNull(parcel.readParcelable(QuestDestinationButton::class.java.classLoader))
            )

            override fun newArray(i: Int) = arrayOfNulls<QuestDestinationButton>(i)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(colorCode)
        // Unlike the inline writes in Quest, this also records the object's class, so its concrete
        // type can be rebuilt.
        dest.writeParcelable(destination, flags)
    }
}
