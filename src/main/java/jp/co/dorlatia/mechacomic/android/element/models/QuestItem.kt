/*
 * Pairs two nullable quest values in one model that can be parcelled and serialized with
 * kotlinx.serialization.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class QuestItem(
    val standardQuest: Quest?,
    val billingFlashQuest: BillingFlashQuest?
) : Parcelable
