/*
 * Holds a point total and its expiring points, made Parcelable by @Parcelize.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformInfo(
        val totalPoint: Int,
        val expiringPoint: List<ExpiringPoint>
): Parcelable
