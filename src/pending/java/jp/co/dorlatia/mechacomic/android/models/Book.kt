/*
 * Holds one book's catalog data and per-user state, and carries it between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order: each nullable child gets a
 * 0/1 flag first, each list gets its count first, and each enum is written by name.
 * Creator.createFromParcel reads them back in exactly that order, so adding or moving a field
 * means changing both together. The companion's empty and withBookId build placeholder books. The
 * remaining members turn fields into display strings such as the hashtag line and the free-serial
 * labels.
 */
package jp.co.dorlatia.mechacomic.android.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

//  本のモデル
data class Book(
    val id: Int,  //  ID
    val name: String,  //  名前
    val authors: List<Author>, //  作者
    val label: Label?,  //  レーベル
    val publisher: String,  //  出版社
    val imageUrl: String,  //  画像 URL
    val isCompletion: Boolean, //  完結 or 連載中
    val freeStatus: BookFreeStatus,  //  無料ステータス
    val updateStatus: BookUpdateStatus, //  book update status
    val freeDeadline: String,  //  無料のデッドライン
    val description: String,  //  あらすじ
    val genre: Genre?,  //  ジャンル
    val deadline: String,  //  deadline
    val chapterMaxCount: Int,  //  話数
    val seriesCount: Int,  //  シリーズ数
    val acref: String,  //  ACREF
    val apn: String,  //  APN
    val favoriteCount: Int,  //  お気に入り数
    val tags: List<Tag>,  //  タグ
    val seriesId: Int,  //  シリーズ ID
    val masterCode: Int,  //  マスターコード
    val freeOutlineSimpleText: String,  //  一言テキスト
    val freeOutlineSimpleTextColorCode: String, //  一言テキストの色(カラーコード)
    val isFavorite: Boolean,  //  お気に入り登録済みか
    val isEnableNotice: Boolean, //  通知が “ON” or “OFF”

    val specialIconType: BookSpecialIconType,  //  本のアイコンタイプ
    val freeSerialContext: FreeSerialContext?, //  無料連載のコンテキスト
    val deliveryStatus: DeliveryStatus,

    var attributionToken: String?
) : Parcelable {

    /**
     * The sequence of writes is the wire format and must match the read order in createFromParcel
     * one for one; if it drifts, every later read lands on the wrong value and enumValueOf or a !!
     * may throw.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.name)

        // The count goes first so the reader knows how many Author records follow; an empty list
        // writes only 0.
        out.writeInt(this.authors.size)
        this.authors.forEach {
            it.writeToParcel(out, flags)
        }

        // The 0/1 presence flag tells the reader whether a Label record follows; the same pattern
        // is used for genre and freeSerialContext.
        if (this.label == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.label!!.writeToParcel(out, flags)
        }

        out.writeString(this.publisher)
        out.writeString(this.imageUrl)
        out.writeInt(if (this.isCompletion) 1 else 0)
        // Enums travel as their constant names and are rebuilt with enumValueOf, so renaming a
        // constant makes older parcels fail with IllegalArgumentException.
        out.writeString(this.freeStatus.name)
        out.writeString(this.updateStatus.name)
        out.writeString(this.freeDeadline)
        out.writeString(this.description)

        if (this.genre == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.genre!!.writeToParcel(out, flags)
        }

        out.writeString(this.deadline)
        out.writeInt(this.chapterMaxCount)
        out.writeInt(this.seriesCount)

        out.writeString(this.acref)
        out.writeString(this.apn)
        out.writeInt(this.favoriteCount)

        out.writeInt(this.tags.size)
        this.tags.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(this.seriesId)
        out.writeInt(this.masterCode)
        out.writeString(this.freeOutlineSimpleText)
        out.writeString(this.freeOutlineSimpleTextColorCode)
        out.writeInt(if (this.isFavorite) 1 else 0)
        out.writeInt(if (this.isEnableNotice) 1 else 0)
        out.writeString(this.specialIconType.name)

        if (this.freeSerialContext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.freeSerialContext!!.writeToParcel(out, flags)
        }

        out.writeString(this.deliveryStatus.name)

        // This is the only nullable string, and it is read back without !!; every other string is
        // read with !! and throws if null was written.
        out.writeString(this.attributionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Builds a placeholder where only id and attributionToken carry data. Because the strings
         * are empty, hasName, hasFreeDeadline and hasFreeOutlinesSimpleText are false. Because
         * deliveryStatus is APP, isSellingInApp returns true.
         */
        fun empty(
            id: Int = 0,
            attributionToken: String? = null,
        ): Book = Book(
            id = id,
            name = "",
            authors = emptyList(),
            label = null,
            publisher = "",
            imageUrl = "",
            isCompletion = false,
            freeStatus = BookFreeStatus.GONE,
            updateStatus = BookUpdateStatus.NONE,
            freeDeadline = "",
            description = "",
            genre = null,
            deadline = "",
            chapterMaxCount = 0,
            seriesCount = 0,
            acref = "",
            apn = "",
            favoriteCount = 0,
            tags = emptyList(),
            seriesId = 0,
            masterCode = 0,
            freeOutlineSimpleText = "",
            freeOutlineSimpleTextColorCode = "",
            isFavorite = false,
            isEnableNotice = false,
            specialIconType = BookSpecialIconType.NO_ICON,
            freeSerialContext = null,
            deliveryStatus = DeliveryStatus.APP,
            attributionToken = attributionToken,
        )

        fun withBookId(bookId: Int, attributionToken: String? = null): Book =
            Book.empty(id = bookId, attributionToken = attributionToken)

        @JvmField
        val CREATOR: Parcelable.Creator<Book> = Book.Creator()
    }

    class Creator : Parcelable.Creator<Book> {
        /**
         * The constructor arguments are positional, so each read must line up with the
         * constructor's parameter order and with writeToParcel's write order.
         */
        override fun createFromParcel(inParcel: Parcel): Book {
            return Book(
                inParcel.readInt(),
                inParcel.readString()!!,
                ArrayList<Author>().apply {
                    // n is read before the elements, and the loop consumes exactly n Author
                    // records so the next read starts at the label flag.
                    val n = inParcel.readInt()
                    for (i in 0 until n) add(Author.CREATOR.createFromParcel(inParcel))
                },
                if (inParcel.readInt() == 0) null else Label.CREATOR.createFromParcel(inParcel),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readInt() != 0,
                enumValueOf<BookFreeStatus>(inParcel.readString()!!),
                enumValueOf<BookUpdateStatus>(inParcel.readString()!!),
                inParcel.readString()!!,
                inParcel.readString()!!,
                if (inParcel.readInt() == 0) null else Genre.CREATOR.createFromParcel(inParcel),
                inParcel.readString()!!,
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readInt(),
                ArrayList<Tag>().apply {
                    val n = inParcel.readInt()
                    for (i in 0 until n) add(Tag.CREATOR.createFromParcel(inParcel))
                },
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readInt() != 0,
                inParcel.readInt() != 0,
                enumValueOf<BookSpecialIconType>(inParcel.readString()!!),
                if (inParcel.readInt() == 0) null else FreeSerialContext.CREATOR.createFromParcel(inParcel),
                enumValueOf<DeliveryStatus>(inParcel.readString()!!),
                inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Book?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, authors named A and B give "A/B", and no authors give an empty string.
     */
    val authorsLabel: String
        get() {
            //  複数の作者名がある場合はスラッシュで連結
            return authors.joinToString(separator = "/") { it.name }
        }

    /**
     * Builds a space-separated hashtag line. First comes the completion mark, then the first
     * full-color tag found anywhere in the list, then any non-full-color tags among the first two.
     * For example, with isCompletion true and tags [Drama, FC, Romance] where FC is full-color,
     * the result is "#完結 #FC #Drama".
     */
    fun tagLabel(): String {
        val result = mutableListOf<String>()
        if (this.isCompletion) {    //  この本が「完結済」の場合
            result.add("完結")
        }

        val firstFullColorTag = tags.firstOrNull { it.isFullColor() }
        if (firstFullColorTag != null) {
            result.add(firstFullColorTag.name)
        }
        // The index filter runs before the full-color filter, so at most two normal tags appear. A
        // full-color tag in the first two slots uses up a slot rather than letting the third tag
        // in, and it is not duplicated.
        val firstTwoAndOneNormalTag = tags.filterIndexed { index, _ ->
            index <= 1
        }.filter { !it.isFullColor() }
        result.addAll(firstTwoAndOneNormalTag.map { it.name })
        //  各項目の先頭に # 文字を付けて空白文字で join する
        return result.joinToString(separator = " ") { "#$it" }
    }

    val hasName: Boolean
        get() = this.name.isNotEmpty()

    //  アプリ内で販売しているかを判定する
    fun isSellingInApp(): Boolean {
        return this.deliveryStatus == DeliveryStatus.APP
    }

    val hasFreeOutlinesSimpleText: Boolean
        get() = this.freeOutlineSimpleText.isNotEmpty()

    val hasFreeDeadline: Boolean
        get() = this.freeDeadline.isNotEmpty()

    /**
     * The deadline text is used as-is without parsing; for example, "3日" becomes "あと3日".
     */
    val formattedFreeDeadline: String
        get() = String.format("あと%s", this.freeDeadline)

    val hasFreeSerial: Boolean
        get() = this.freeSerialContext != null

    /**
     * A missing context or missing charge information falls back to 0, which makes hasUseableCount
     * false.
     */
    private val useableCount: Int
        get() = this.freeSerialContext?.chargeInformation?.useableCount ?: 0

    val hasUseableCount: Boolean
        get() = 0 < this.useableCount

    /**
     * The same 0 fallback applies here, so with no charge information the label reads "0時から1話無料".
     */
    private val recoveryHour: Int
        get() = this.freeSerialContext?.chargeInformation?.recoveryHour ?: 0

    /**
     * Comparing with == true turns a null anywhere in the chain into false.
     */
    val isCharging: Boolean
        get() = this.freeSerialContext?.chargeInformation?.isCharging == true

    /**
     * A positive useableCount shows the number of free chapters left; otherwise the label shows
     * the recovery hour. For example, a count of 2 gives "チャージ完了：あと2話無料", while a count of 0 with
     * recoveryHour 15 gives "15時から1話無料".
     */
    fun freeSerialLabel(): String {
        return if (this.hasUseableCount) {
            String.format(Locale.getDefault(), "チャージ完了：あと%d話無料", this.useableCount)
        } else {
            String.format(Locale.getDefault(), "%d時から1話無料", this.recoveryHour)
        }
    }

    /**
     * Uses the same branches as freeSerialLabel but drops the "チャージ完了：" prefix, giving a shorter
     * text for grid cells.
     */
    fun freeSerialLabelForGrid(): String {
        return if (this.hasUseableCount) {
            String.format(Locale.getDefault(), "あと%d話無料", this.useableCount)
        } else {
            String.format(Locale.getDefault(), "%d時から1話無料", this.recoveryHour)
        }
    }

    /**
     * This is false when freeSerialContext is null.
     */
    val isFreeSerialChargeShort: Boolean
        get() = this.freeSerialContext?.chargeCategory == FreeSerialContextChargeCategory.SHORT

}
