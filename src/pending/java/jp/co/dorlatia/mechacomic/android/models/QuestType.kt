/*
 * Sealed choice of which quest is present: None, a Standard Quest or a BillingFlash quest, so a
 * when over it can be exhaustive.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface QuestType : Parcelable {
    /**
     * As a parcelable data object, None has one instance and no fields to write.
     */
    @Parcelize
    data object None : QuestType

    @Parcelize
    data class Standard(
        val quest: Quest
    ) : QuestType

    @Parcelize
    data class BillingFlash(
        val quest: BillingFlashQuest
    ) : QuestType
}
