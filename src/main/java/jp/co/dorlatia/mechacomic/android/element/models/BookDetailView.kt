/*
 * Holds the data for one book's detail view and copies it through an Android Parcel by hand.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in that same
 * order, so the two must always change together. Each nullable object is preceded by an int flag
 * (1 if present, 0 if absent), and each list is preceded by its size. EMPTY is a placeholder
 * instance, and isEmpty compares an instance against it.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BookDetailView(
    val book: Book,
    /** お試しフラグ */
    val showFreeTrial: Boolean,
    /** あらすじ */
    val information: String,
    /** 話一覧 */
    val chapters: List<Chapter>,
    /** SNSシェア用メッセージ本文 */
    val snsShareBody: String,
    /** 作品グループのセグメント一覧 */
    val bookGroupSegments: List<BookGroupSegment>,
    /** 最大コイン */
    val maxCoin: Int,
    /** コイン */
    val coin: Int,
    /** AppDriverのURL */
    val appDriverUrl: String,
    /** 無料試し読みコンテキスト */
    val freeOutlineContext: FreeOutlineContext?,
    /** SKYFLAGのURL */
    val skyflagUrl: String,
    /** コイン表示文言 */
    val coinIconText: String?,
    /** リーダの読み取りモード */
    val readingMode: ReadingMode = ReadingMode(),
    val lastReadChapterId: Int,
    /** バナー情報 */
    val banner: Banner?,
    /** プロモーションバナー */
    val promotionBanner: Banner?,
    /** 受取可能フラグ */
    val isGiftReceivable: Boolean = false,
    /** ギフトコンテキスト */
    val gift: Gift?,
    val chapterRecentUpdated: Boolean = false,
    val volumeProperties: VolumeProperties?,
    val freeBargainContexts: List<FreeBargainContext>?,
    /** 利用可能クーポン情報文言 */
    val usableCouponText: String,
    /** オファーウォールポータルのURL */
    val offerWallPortalUrl: String
) : Parcelable {
    /**
     * Uses data-class equality, so any instance whose fields all equal EMPTY's counts as empty,
     * including an EMPTY that went through a Parcel.
     */
    fun isEmpty() = EMPTY == this

    /**
     * A receivable gift yields 0 even when gift is set. Otherwise the count is the gift's
     * usableCount (for example, 3 usable gives 3), and it is 0 when gift is null.
     */
    val hasGiftCount: Int get() = when {
        // 受取可能なときはnull返してもいいかも
        this.isGiftReceivable -> 0
        // The smart cast from Gift? works because gift is a val of this class.
        this.gift != null -> this.gift.usableCount
        else -> 0
    }

    /**
     * False for an empty string, as in EMPTY.
     */
    val hasSnsShareBody: Boolean get() = snsShareBody.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in CREATOR. Moving, adding or
     * dropping a write without the same change there shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        book.writeToParcel(dest, flags)
        dest.writeInt(if (showFreeTrial) 1 else 0)
        dest.writeString(information)
        // The count goes before the elements so the reader knows how many Chapter records to
        // consume.
        dest.writeInt(chapters.size)
        for (chapter in chapters) {
            chapter.writeToParcel(dest, flags)
        }
        dest.writeString(snsShareBody)
        dest.writeInt(bookGroupSegments.size)
        for (segment in bookGroupSegments) {
            segment.writeToParcel(dest, flags)
        }
        dest.writeInt(maxCoin)
        dest.writeInt(coin)
        dest.writeString(appDriverUrl)

        // Presence flag: 1 followed by the object, or only 0 when null.
        freeOutlineContext?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(skyflagUrl)
        // The nullable string is written directly, and the reader takes it without a non-null
        // assertion.
        dest.writeString(coinIconText)
        // Non-null, so it is written with no presence flag.
        readingMode.writeToParcel(dest, flags)
        dest.writeInt(lastReadChapterId)

        banner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        promotionBanner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeInt(if (isGiftReceivable) 1 else 0)

        gift?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeInt(if (chapterRecentUpdated) 1 else 0)

        volumeProperties?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // Writes a flag, then a size, then the elements. Null is written as 0, and an empty list
        // as 1, 0, so the two stay distinct after reading.
        freeBargainContexts?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (context in it) {
                context.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(usableCouponText)
        dest.writeString(offerWallPortalUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookDetailView> = object : Parcelable.Creator<BookDetailView> {
            // Kotlin evaluates arguments left to right, so these positional reads consume the
            // Parcel in write order. A null where a non-null string is expected throws
            // NullPointerException at the !!.
            override fun createFromParcel(source: Parcel): BookDetailView = BookDetailView(
                Book.CREATOR.createFromParcel(source),
                0 != source.readInt(),
                source.readString()!!,
                (0 until source.readInt()).map {
                    Chapter.CREATOR.createFromParcel(source)
                },
                source.readString()!!,
                (0 until source.readInt()).map {
                    BookGroupSegment.CREATOR.createFromParcel(source)
                },
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                if (0 != source.readInt()) {
                    FreeOutlineContext.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                source.readString()!!,
                source.readString(),
                parcelableCreator<ReadingMode>().createFromParcel(source),
                source.readInt(),
                if (0 != source.readInt()) {
                    parcelableCreator<Banner>().createFromParcel(source)
                } else {
                    null
                },
                if (0 != source.readInt()) {
                    parcelableCreator<Banner>().createFromParcel(source)
                } else {
                    null
                },
                0 != source.readInt(),
                (if (0 != source.readInt()) {
                    Gift.CREATOR.createFromParcel(source)
                } else {
                    null
                }),
                0 != source.readInt(),
                (if (0 != source.readInt()) {
                    parcelableCreator<VolumeProperties>().createFromParcel(source)
                } else {
                    null
                }),
                if (0 != source.readInt()) {
                    (0 until source.readInt()).map {
                        FreeBargainContext.CREATOR.createFromParcel(source)
                    }
                } else {
                    null
                },
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<BookDetailView?> = arrayOfNulls(size)
        }
        /**
         * Arguments are positional in constructor order, so readingMode, isGiftReceivable and
         * chapterRecentUpdated are passed explicitly here rather than left to their defaults.
         */
        val EMPTY = BookDetailView(
            Book.empty(),
            false,
            "",
            emptyList(),
            "",
            emptyList(),
            0,
            0,
            "",
            null,
            "",
            "",
            ReadingMode(),
            0,
            null,
            null,
            false,
            null,
            false,
            null,
            null,
            "",
            ""
        )
    }
}
