/*
 * Records which reading modes are supported as four independent flags, each false unless set.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadingMode(
    val isSupportPage: Boolean = false,
    val isSupportVertical: Boolean = false,
    val isSupportTap: Boolean = false,
    val isSupportWebtoon: Boolean = false
) : Parcelable
