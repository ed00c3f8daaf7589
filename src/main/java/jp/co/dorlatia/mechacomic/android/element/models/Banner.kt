/*
 * A Parcelable banner whose parceling code @Parcelize generates from all five constructor
 * properties, including its destination and image size.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    val id: Int,
    val imageUrl: String,
    val destination: BannerDestination,
    val imageWidth: Int,
    val imageHeight: Int,
) : Parcelable
