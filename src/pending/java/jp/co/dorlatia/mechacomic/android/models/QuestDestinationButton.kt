/*
 * Parcelable button model pairing a title and colour code with the QuestDestination it opens, held
 * in Quest's button list.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.models.destinations.QuestDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestDestinationButton(
    val title: String,
    val colorCode: String,
    val destination: QuestDestination,
) : Parcelable
