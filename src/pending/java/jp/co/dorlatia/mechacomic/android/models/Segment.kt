/*
 * A parcelable segment record where only bgColor may be null.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Segment(
    val id: Int,
    val segmentType: SegmentType,
    val frameLabel: String,
    val bgColor: String?,
) : Parcelable
