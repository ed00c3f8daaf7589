/*
 * Defines the closed set of segment variants and how each one is written into and rebuilt from an
 * Android Parcel. Each variant has its own CREATOR, and its writeToParcel and createFromParcel
 * must touch the parcel in the same order. No variant writes a tag naming itself, so the reader
 * has to choose the matching CREATOR. Single-item variants hand the parcel straight to the wrapped
 * model's own format, list variants write a count followed by each element, and the stateless
 * variant writes one placeholder int.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the interface is sealed, every implementation is one of the nested types below, so a
 * when over SegmentType can be exhaustive without an else branch.
 */
sealed interface SegmentType : Parcelable {
    data class BannerSegment(val banner: Banner) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BannerSegment> = object : Parcelable.Creator<BannerSegment> {
                // Reads exactly what writeToParcel emits: the banner's own fields, with no wrapper
                // or count in front of them.
                override fun createFromParcel(parcel: Parcel): BannerSegment = BannerSegment(Banner.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<BannerSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            banner.writeToParcel(out, flags)
        }
    }

    data class BannersSegment(val banners: List<Banner>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BannersSegment> = object : Parcelable.Creator<BannersSegment> {
                // Mirrors writeToParcel: the leading int is the element count, and that many
                // banner records follow back to back. A written size of 2 leads to two successive
                // Banner reads, and a size of 0 gives an empty list.
                override fun createFromParcel(parcel: Parcel): BannersSegment {
                    val size = parcel.readInt()
                    val banners = ArrayList<Banner>(size).apply {
                        repeat(size) {
                            add(Banner.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return BannersSegment(banners)
                }
                override fun newArray(size: Int): Array<BannersSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count must come first so the reader knows how many Banner records to consume
            // before reaching the next value in the parcel.
            out.writeInt(banners.size)
            banners.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class BookSegment(val group: BookGroup) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookSegment> = object : Parcelable.Creator<BookSegment> {
                override fun createFromParcel(parcel: Parcel): BookSegment = BookSegment(BookGroup.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<BookSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the group's fields are written, because BookSegment adds nothing of its own;
            // this matches createFromParcel above.
            group.writeToParcel(out, flags)
        }
    }

    data class LabelSegment(val labels: List<Label>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LabelSegment> = object : Parcelable.Creator<LabelSegment> {
                // Uses the same count-then-elements layout as BannersSegment, with Label's CREATOR
                // for each element.
                override fun createFromParcel(parcel: Parcel): LabelSegment {
                    val size = parcel.readInt()
                    val labels = ArrayList<Label>(size).apply {
                        repeat(size) {
                            add(Label.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return LabelSegment(labels)
                }
                override fun newArray(size: Int): Array<LabelSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(labels.size)
            labels.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class PromotedBookSegment(val promotedBooks: List<PromotedBook>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromotedBookSegment> = object : Parcelable.Creator<PromotedBookSegment> {
                // Elements are read in the order they were written, so list order survives the
                // round trip.
                override fun createFromParcel(parcel: Parcel): PromotedBookSegment {
                    val size = parcel.readInt()
                    val promotedBooks = ArrayList<PromotedBook>(size).apply {
                        repeat(size) {
                            add(PromotedBook.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return PromotedBookSegment(promotedBooks)
                }
                override fun newArray(size: Int): Array<PromotedBookSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(promotedBooks.size)
            promotedBooks.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class RankingSegment(val rankings: List<Ranking>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RankingSegment> = object : Parcelable.Creator<RankingSegment> {
                // Reads the count and then that many Ranking records, matching writeToParcel
                // below.
                override fun createFromParcel(parcel: Parcel): RankingSegment {
                    val size = parcel.readInt()
                    val rankings = ArrayList<Ranking>(size).apply {
                        repeat(size) {
                            add(Ranking.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return RankingSegment(rankings)
                }
                override fun newArray(size: Int): Array<RankingSegment?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(rankings.size)
            rankings.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * This is a stateless singleton, so equality is identity and there is no data to carry.
     */
    object UnknownSegment : SegmentType {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownSegment> = object : Parcelable.Creator<UnknownSegment> {
            // The int is read and discarded only to consume the placeholder written by
            // writeToParcel. Skipping it would leave the parcel position one int behind for
            // whatever follows. Returning the singleton keeps a single instance after
            // unparcelling.
            override fun createFromParcel(parcel: Parcel): UnknownSegment {
                parcel.readInt()
                return UnknownSegment
            }
            override fun newArray(size: Int): Array<UnknownSegment?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value is never checked on read; only its presence matters, because it keeps the
            // layout aligned.
            out.writeInt(1) // Marker value; the object itself has no state
        }
    }
}
