/*
 * Holds one comic book record with its authors, tags, free-serial charge data and review summary,
 * and lets it pass between Android components as a Parcelable. The getters derive display text
 * from the raw fields; the free-serial ones fall back to 0 or false when freeSerialContext or its
 * chargeInformation is null. writeToParcel and Creator.createFromParcel walk the constructor
 * fields in the same order, so a field added, removed or moved must change both at once. empty and
 * withBookId build placeholder books that carry little more than an id, name and attribution
 * token.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * attributionToken is the only var property, so it can be changed after construction, and because
 * this is a data class it still takes part in equals, hashCode and copy.
 */
data class Book(
  val id: Int,
  val name: String,
  val authors: List<Author>,
  val label: Label?,
  val publisher: String,
  val imageUrl: String,
  val isCompletion: Boolean,
  val freeStatus: BookFreeStatus,
  val updateStatus: BookUpdateStatus,
  val freeDeadline: String,
  val description: String,
  val genre: Genre?,
  val deadline: String,
  val chapterMaxCount: Int,
  val seriesCount: Int,
  val acref: String,
  val apn: String,
  val favoriteCount: Int,
  val tags: List<Tag>,
  val seriesId: Int,
  val masterCode: Int,
  val freeOutlineSimpleText: String,
  val freeOutlineSimpleTextColorCode: String,
  val isFavorite: Boolean,
  val isEnableNotice: Boolean,
  val specialIconType: BookSpecialIconType,
  val freeSerialContext: FreeSerialContext?,
  val deliveryStatus: DeliveryStatus,
  var attributionToken: String?,
  val reviewSummary: ReviewSummary?,
  val completionStatus: String?,
  val volumeMaxCount: Int
) : Parcelable {

    /**
     * Joins author names with a slash, so authors A and B give "A/B", and an empty list gives an
     * empty string.
     */
    val authorsLabel: String get() = authors.joinToString("/", transform = { it.name })
    val hasName: Boolean get() = name.isNotEmpty()
    val hasFreeDeadline: Boolean get() = freeDeadline.isNotEmpty()

    /**
     * Both private counts read 0 when there is no free-serial context or no charge information, so
     * the labels below still format a number instead of failing.
     */
    private val recoveryHour: Int get() = freeSerialContext?.chargeInformation?.recoveryHour ?: 0
    private val useableCount: Int get() = freeSerialContext?.chargeInformation?.useableCount ?: 0
    val hasFreeOutlinesSimpleText: Boolean get() = freeOutlineSimpleText.isNotEmpty()
    val hasFreeSerial: Boolean get() = freeSerialContext != null
    /**
     * Safe calls make this false when freeSerialContext is null, not only when the category
     * differs from SHORT.
     */
    val isFreeSerialChargeShort: Boolean get() =
        freeSerialContext?.chargeCategory == FreeSerialContextChargeCategory.SHORT

    /**
     * Only prefixes the raw deadline text; it does not check hasFreeDeadline, so an empty deadline
     * yields the bare prefix.
     */
    val formattedFreeDeadline: String get() = "あと${freeDeadline}"
    val isCharging: Boolean get() = freeSerialContext?.chargeInformation?.isCharging ?: false
    val hasUseableCount: Boolean get() = useableCount > 0
    val isSellingInApp: Boolean get() = deliveryStatus == DeliveryStatus.APP

    /**
     * Chooses by the useable count: with a count of 3 the charge-complete text shows 3, and with a
     * count of 0 it shows the recovery hour instead, which is 0 when no charge information exists.
     */
    fun freeSerialLabel(): String =
        if (hasUseableCount)
            String.format(Locale.getDefault(), "チャージ完了：あと%d話無料", useableCount)
        else
            String.format(Locale.getDefault(), "%d時から1話無料", recoveryHour)

    /**
     * Same choice as freeSerialLabel with a shorter text for the first case; the fallback text is
     * identical.
     */
    fun freeSerialLabelForGrid(): String =
        if (hasUseableCount)
            String.format(Locale.getDefault(), "あと%d話無料", useableCount)
        else
            String.format(Locale.getDefault(), "%d時から1話無料", recoveryHour)

    /**
     * Builds space-separated hashtags: a completion label first, then at most one full-color tag
     * name, then the non-full-color names among the first two tags. For example, completed with
     * tags [B, A(full color), C] gives "#完結 #A #B".
     */
    fun tagLabel(): String =
        arrayListOf<String>().also { labels ->
            if (isCompletion) labels.add("完結")
            // Picks the first full-color tag anywhere in the list, even past the second position
            // that the loop below stops at.
            tags.firstOrNull() { it.isFullColor }?.let { labels.add(it.name) }
            // Only the first two tags are looked at for non-full-color names
            for ((i, tag) in tags.withIndex()) {
                if (!tag.isFullColor) labels.add(tag.name)
                // Breaking after index 1 keeps this loop to the first two tags; full-color tags in
                // those slots are skipped here because they were added above.
                if (i >= 1) break
            }
        }.joinToString(" ", transform = { "#$it" })

    class Creator : Parcelable.Creator<Book> {
        // Reads in exactly the write order: lists as a size then that many items, nullable objects
        // as a 0/1 flag then the object, enums by name through valueOf, which throws on an unknown
        // name. The non-null string reads throw if a null was written.
        override fun createFromParcel(parcel: Parcel) = Book(
            parcel.readInt(),
            parcel.readString()!!,
            mutableListOf<Author>().also { list -> parcel.readInt().also { size -> for (it in 1..size) list.add(Author.CREATOR.createFromParcel(parcel)) } },
            parcel.readInt().let { size -> if (size != 0) Label.CREATOR.createFromParcel(parcel) else null },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            BookFreeStatus.valueOf(parcel.readString()!!),
            BookUpdateStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size -> if (size != 0) Genre.CREATOR.createFromParcel(parcel) else null },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            mutableListOf<Tag>().also { list -> parcel.readInt().also { size -> for (it in 1..size) list.add(Tag.CREATOR.createFromParcel(parcel)) } },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            BookSpecialIconType.valueOf(parcel.readString()!!),
            parcel.readInt().let { size -> if (size != 0) FreeSerialContext.CREATOR.createFromParcel(parcel) else null },
            DeliveryStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt().let { size -> if (size != 0) ReviewSummary.CREATOR.createFromParcel(parcel) else null },
            parcel.readString(),
            parcel.readInt()
        )

        // Returns an array of nulls for the framework to fill.
        override fun newArray(size: Int) = arrayOfNulls<Book>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Book> = Creator()

        /**
         * Fills every field with a neutral default: empty strings and lists, zero counts, null
         * optional objects, and the GONE, NONE, NO_ICON and APP enum values. completionStatus is
         * set to an empty string, not null.
         */
        fun empty(bookId: Int = 0, name: String = "", attributeToken: String? = null): Book {
            return Book(
                id = bookId,
                name = name,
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
                attributionToken = attributeToken,
                reviewSummary = null,
                completionStatus = "",
                volumeMaxCount = 0
            )
        }

        /**
         * Only the name stays at its empty default here.
         */
        fun withBookId(bookId: Int, attributeToken: String? = null): Book = empty(bookId = bookId, attributeToken = attributeToken)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeInt(id)
            writeString(name)
            writeInt(authors.size)
            authors.forEach { it.writeToParcel(this, flags) }
            // The 1 or 0 written before each optional object is the flag that createFromParcel
            // checks before reading it.
            label?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(publisher)
            writeString(imageUrl)
            writeInt(if (isCompletion) 1 else 0)
            writeString(freeStatus.name)
            writeString(updateStatus.name)
            writeString(freeDeadline)
            writeString(description)
            genre?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(deadline)
            writeInt(chapterMaxCount)
            writeInt(seriesCount)
            writeString(acref)
            writeString(apn)
            writeInt(favoriteCount)
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(this, flags) }
            writeInt(seriesId)
            writeInt(masterCode)
            writeString(freeOutlineSimpleText)
            writeString(freeOutlineSimpleTextColorCode)
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isEnableNotice) 1 else 0)
            writeString(specialIconType.name)
            freeSerialContext?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(deliveryStatus.name)
            // attributionToken and completionStatus are written as possibly-null strings, and
            // createFromParcel reads both without the non-null assertion.
            writeString(attributionToken)
            reviewSummary?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(completionStatus)
            // The last write, matching the last read in createFromParcel.
            writeInt(volumeMaxCount)
        }

}
