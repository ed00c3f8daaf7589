/*
 * Identifies one episode of one drama by two ints, parcelled as dramaId and then episodeId.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable

data class ShortDramaEpisode (
    val dramaId: Int,
    val episodeId: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flag: Int) {
        p.writeInt(dramaId)
        p.writeInt(episodeId)
    }

    companion object {
        @JvmField
        val CREATOR =  object : Parcelable.Creator<ShortDramaEpisode> {
            // Kotlin evaluates arguments left to right, so the first readInt fills dramaId and the
            // second fills episodeId, matching the write order.
            override fun createFromParcel(p: Parcel): ShortDramaEpisode
                = ShortDramaEpisode(p.readInt(), p.readInt())
            override fun newArray(size: Int): Array<out ShortDramaEpisode?> = arrayOfNulls(size)
        }
    }
}
