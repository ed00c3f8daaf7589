package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Volumeの属性一覧
 */
@Parcelize
data class VolumeProperties(
    val volumes: List<Volume>,
    val recentUpdated: Boolean = false,
    val isLastShownTypeVolume: Boolean = false,
    val lastReadVolumeId: Int,
) : Parcelable
