/*
 * Parcelable viewer toast kinds; the free-charge registration toast carries only an isShort flag.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ViewerToast : Parcelable {
    @Parcelize
    data class RegisterFreeCharge(
        val isShort: Boolean,
    ) : ViewerToast
}
