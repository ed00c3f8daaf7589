/*
 * Defines the kinds of segment as one sealed family, each a Parcelable that writes its payload
 * into the parcel and reads it back in the same order through its own CREATOR. No subtype writes a
 * marker naming itself, so the reader must already pick the matching CREATOR, for example through
 * Parcel.writeParcelable, which records the class name ahead of the payload. Single-value segments
 * hand the whole job to the payload's own writeToParcel and CREATOR. List segments write an int
 * count followed by each element. UnknownSegment writes one placeholder int so that it still has
 * something to read back.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed interface SegmentType : Parcelable {
    /**
     * Adds no bytes around the group, so BookGroup.CREATOR must read exactly what
     * group.writeToParcel writes.
     */
    data class BookSegment(val group: BookGroup) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<BookSegment> {
                override fun createFromParcel(p: Parcel): BookSegment = BookSegment(BookGroup.CREATOR.createFromParcel(p))
                override fun newArray(size: Int): Array<out BookSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) = group.writeToParcel(p, flag)
    }
    data class PromotedBookSegment(val promotedBooks: List<PromotedBook>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<PromotedBookSegment> {
                // For two books the parcel holds 2 followed by each book's bytes in order. A count
                // of 0 gives an empty list and reads nothing more.
                override fun createFromParcel(p: Parcel): PromotedBookSegment {
                    // Count first, then each element
                    val size = p.readInt()
                    val list = ArrayList<PromotedBook>(size)
                    repeat(size) { list.add(PromotedBook.CREATOR.createFromParcel(p)) }
                    return PromotedBookSegment(list)
                }
                override fun newArray(size: Int): Array<out PromotedBookSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Must mirror createFromParcel: the size goes first so the reader knows how many elements
         * follow.
         */
        override fun writeToParcel(p: Parcel, flag: Int) {
            p.writeInt(promotedBooks.size)
            promotedBooks.forEach { it.writeToParcel(p, flag) }
        }

    }
    data class BannerSegment(val banner: Banner) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<BannerSegment> {
                // parcelableCreator fetches Banner's Parcelable.Creator at runtime instead of
                // naming a companion CREATOR directly.
                override fun createFromParcel(p: Parcel): BannerSegment = BannerSegment(parcelableCreator<Banner>().createFromParcel(p))
                override fun newArray(size: Int): Array<out BannerSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) = banner.writeToParcel(p, flag)
    }
    /**
     * Stored the same way as PromotedBookSegment: an int count, then each Banner in list order.
     */
    data class BannersSegment(val banners: List<Banner>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<BannersSegment> {
                override fun createFromParcel(p: Parcel): BannersSegment {
                    val size = p.readInt()
                    val list = ArrayList<Banner>(size)
                    repeat(size) { list.add(parcelableCreator<Banner>().createFromParcel(p)) }
                    return BannersSegment(list)
                }
                override fun newArray(size: Int): Array<out BannersSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) {
            p.writeInt(banners.size)
            banners.forEach { it.writeToParcel(p, flag) }
        }

    }
    /**
     * Like BookSegment, this adds no bytes of its own around the group.
     */
    data class GiftSegment(val giftsGroup: GiftGroup) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<GiftSegment> {
                override fun createFromParcel(p: Parcel): GiftSegment = GiftSegment(GiftGroup.CREATOR.createFromParcel(p))
                override fun newArray(size: Int): Array<out GiftSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) = giftsGroup.writeToParcel(p, flag)

    }
    /**
     * It carries no data and is a data object, so createFromParcel hands back the one shared
     * instance instead of building a new one.
     */
    data object UnknownSegment : SegmentType {
        @JvmField
        val CREATOR =  object : Parcelable.Creator<UnknownSegment> {
            // The value is thrown away, but it must still be consumed so that the parcel position
            // moves past the single int that writeToParcel wrote.
            override fun createFromParcel(p: Parcel): UnknownSegment {
                p.readInt() // 空データの書き込み・読み込みの解消のために書き込み・読み込み(実データを入れないためなにも操作しない)
                return UnknownSegment
            }
            override fun newArray(size: Int): Array<out UnknownSegment?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) = p.writeInt(1) // 想定データの書き込みのために書き込み(実データを入れないため一旦1を入れる)
    }
    /**
     * Each Label is written with its own writeToParcel after the count and read back with
     * Label.CREATOR.
     */
    data class LabelSegment(val labels: List<Label>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<LabelSegment> {
                override fun createFromParcel(p: Parcel): LabelSegment {
                    val size = p.readInt()
                    val list = ArrayList<Label>(size)
                    repeat(size) { list.add(Label.CREATOR.createFromParcel(p)) }
                    return LabelSegment(list)
                }
                override fun newArray(size: Int): Array<out LabelSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) {
            p.writeInt(labels.size)
            labels.forEach { it.writeToParcel(p, flag) }
        }
    }
    data class RankingSegment(val rankings: List<Ranking>) : SegmentType {
        companion object {
            @JvmField
            val CREATOR =  object : Parcelable.Creator<RankingSegment> {
                override fun createFromParcel(p: Parcel): RankingSegment {
                    val size = p.readInt()
                    val list = ArrayList<Ranking>(size)
                    // The count read first decides how many times the runtime-fetched Ranking
                    // creator is called.
                    repeat(size) { list.add(parcelableCreator<Ranking>().createFromParcel(p)) }
                    return RankingSegment(list)
                }
                override fun newArray(size: Int): Array<out RankingSegment?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p: Parcel, flag: Int) {
            p.writeInt(rankings.size)
            rankings.forEach { it.writeToParcel(p, flag) }
        }
    }
}
