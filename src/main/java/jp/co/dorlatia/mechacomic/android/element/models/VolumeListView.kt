/*
 * Parcelable bundle of a book, its volumes, and the last-read volume's id and name.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Book、Volume、lastReadVolumeId、lastReadVolumeNameを持つModel
 */
@Parcelize
data class VolumeListView(
    val book: Book,
    val volumes: List<Volume>,
    val lastReadVolumeId: Int,
    val lastReadVolumeName: String,
) : Parcelable {
    companion object {
        /**
         * Empty placeholder, with -1 as the last-read id and an empty volume list.
         */
        val EMPTY =
            VolumeListView(
                book = Book.empty(),
                volumes = listOf(),
                lastReadVolumeId = -1,
                lastReadVolumeName = "",
            )
    }
}
