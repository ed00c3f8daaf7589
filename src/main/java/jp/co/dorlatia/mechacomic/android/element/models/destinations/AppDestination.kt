/*
 * Sealed Parcelable root, so every subtype can be written to a Parcel.
 */
package jp.co.dorlatia.mechacomic.android.element.models.destinations

import android.os.Parcelable

sealed interface AppDestination : Parcelable
