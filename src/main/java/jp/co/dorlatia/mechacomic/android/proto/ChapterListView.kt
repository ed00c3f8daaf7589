/*
 * Holds one proto3 message made of an optional Book, a repeated list of Chapter entries, and
 * scalar fields for the last-read chapter and coupon use, and moves it to and from the protobuf
 * wire format through the companion ADAPTER. Decoding reads fields by tag into local variables and
 * passes any tag it does not know into unknownFields as raw bytes. Encoding leaves out each scalar
 * that equals its proto3 default and leaves out the book when it is null, so those fields never
 * reach the wire. Instances cannot be changed: callers make altered values with copy. The hash is
 * cached after it is first computed, and CREATOR uses the same adapter for Parcelable.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * 列表表示用章レスポンス
 */
public class ChapterListView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val book: Book? = null,
  chapters: List<Chapter> = emptyList(),
  @Deprecated(message = "has_next_page is deprecated")
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasNextPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val has_next_page: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "lastReadChapterId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val last_read_chapter_id: Int = 0,
  @Deprecated(message = "last_read_chapter_name is deprecated")
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "lastReadChapterName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val last_read_chapter_name: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "lastReadChapterMessage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val last_read_chapter_message: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isCouponUsableBook",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val is_coupon_usable_book: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChapterListView, Nothing>(ADAPTER, unknownFields) {
  // The caller's list is stored through Wire's immutableCopyOf under the field name "chapters", so
  // the property is not the list that was passed in.
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  public val chapters: List<Chapter> = immutableCopyOf("chapters", chapters)

  // This always throws AssertionError, so new instances come only from the constructor, copy or
  // decode.
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared as well as every declared field, so two messages with the same
  // known values but different preserved unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChapterListView) return false
    if (unknownFields != other.unknownFields) return false
    if (book != other.book) return false
    if (chapters != other.chapters) return false
    if (has_next_page != other.has_next_page) return false
    if (last_read_chapter_id != other.last_read_chapter_id) return false
    if (last_read_chapter_name != other.last_read_chapter_name) return false
    if (last_read_chapter_message != other.last_read_chapter_message) return false
    if (is_coupon_usable_book != other.is_coupon_usable_book) return false
    return true
  }

  // The inherited hashCode field is the cache, and 0 means "not computed yet". A message whose
  // hash really works out to 0 is therefore recomputed on every call. Each step multiplies the
  // running result by 37 and adds the next field's hash, and a null book adds 0.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + chapters.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + last_read_chapter_id.hashCode()
      result = result * 37 + last_read_chapter_name.hashCode()
      result = result * 37 + last_read_chapter_message.hashCode()
      result = result * 37 + is_coupon_usable_book.hashCode()
      hashCode = result
    }
    return result
  }

  // The book is left out when null and chapters are left out when empty, but the five scalar
  // fields are always printed, even at their defaults. Both strings pass through sanitize, and
  // unknownFields are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (book != null) result += """book=$book"""
    if (chapters.isNotEmpty()) result += """chapters=$chapters"""
    result += """has_next_page=$has_next_page"""
    result += """last_read_chapter_id=$last_read_chapter_id"""
    result += """last_read_chapter_name=${sanitize(last_read_chapter_name)}"""
    result += """last_read_chapter_message=${sanitize(last_read_chapter_message)}"""
    result += """is_coupon_usable_book=$is_coupon_usable_book"""
    return result.joinToString(prefix = "ChapterListView{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so unknownFields carry over unless they are
  // replaced. redact relies on this by replacing them with EMPTY.
  public fun copy(
    book: Book? = this.book,
    chapters: List<Chapter> = this.chapters,
    has_next_page: Boolean = this.has_next_page,
    last_read_chapter_id: Int = this.last_read_chapter_id,
    last_read_chapter_name: String = this.last_read_chapter_name,
    last_read_chapter_message: String = this.last_read_chapter_message,
    is_coupon_usable_book: Boolean = this.is_coupon_usable_book,
    unknownFields: ByteString = this.unknownFields
  ): ChapterListView = ChapterListView(book, chapters, has_next_page, last_read_chapter_id,
      last_read_chapter_name, last_read_chapter_message, is_coupon_usable_book, unknownFields)

  public companion object {
    // The adapter is length-delimited and proto3, and is registered with its type URL and its
    // source path view/chapterListView.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<ChapterListView> = object :
        ProtoAdapter<ChapterListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChapterListView::class, 
      "type.googleapis.com/proto.ChapterListView", 
      Syntax.PROTO_3, 
      null, 
      "view/chapterListView.proto"
    ) {
      // The result must match exactly what encode writes, so it uses the same skip conditions.
      // Example: last_read_chapter_id 0 adds nothing, while 300 adds 3 bytes, which is one key
      // byte for tag 4 plus a two-byte varint. A non-null book is counted even if its own content
      // is empty.
      public override fun encodedSize(`value`: ChapterListView): Int {
        var size = value.unknownFields.size
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(1, value.book)
        size += Chapter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.chapters)
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.has_next_page)
        if (value.last_read_chapter_id != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(4, value.last_read_chapter_id)
        if (value.last_read_chapter_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.last_read_chapter_name)
        if (value.last_read_chapter_message != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.last_read_chapter_message)
        if (value.is_coupon_usable_book != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_coupon_usable_book)
        return size
      }

      // Fields are written in ascending tag order, and unknownFields are appended after them.
      // Chapters are written as one tagged entry per element, so an empty list writes nothing.
      public override fun encode(writer: ProtoWriter, `value`: ChapterListView) {
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
        Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.chapters)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.has_next_page)
        if (value.last_read_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.last_read_chapter_id)
        if (value.last_read_chapter_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.last_read_chapter_name)
        if (value.last_read_chapter_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.last_read_chapter_message)
        if (value.is_coupon_usable_book != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_coupon_usable_book)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end. Calls therefore run in the opposite
      // order, with unknownFields first and tag 1 last, which gives the same byte layout as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChapterListView) {
        writer.writeBytes(value.unknownFields)
        if (value.is_coupon_usable_book != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_coupon_usable_book)
        if (value.last_read_chapter_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.last_read_chapter_message)
        if (value.last_read_chapter_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.last_read_chapter_name)
        if (value.last_read_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.last_read_chapter_id)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.has_next_page)
        Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.chapters)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
      }

      // Every local starts at its default, so a field missing from the input decodes to false, 0,
      // "" or null.
      public override fun decode(reader: ProtoReader): ChapterListView {
        var book: Book? = null
        val chapters = mutableListOf<Chapter>()
        var has_next_page: Boolean = false
        var last_read_chapter_id: Int = 0
        var last_read_chapter_name: String = ""
        var last_read_chapter_message: String = ""
        var is_coupon_usable_book: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later Book replaces the earlier one. The code
            // assigns the new value and does not merge the two.
            1 -> book = Book.ADAPTER.decode(reader)
            // Each tag-2 occurrence is appended, so chapters keep their wire order.
            2 -> chapters.add(Chapter.ADAPTER.decode(reader))
            // For a repeated scalar tag such as this one, the last value read wins.
            3 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            4 -> last_read_chapter_id = ProtoAdapter.UINT32.decode(reader)
            5 -> last_read_chapter_name = ProtoAdapter.STRING.decode(reader)
            6 -> last_read_chapter_message = ProtoAdapter.STRING.decode(reader)
            // Unknown tags are recorded by readUnknownField, and forEachTag returns those recorded
            // bytes as unknownFields.
            7 -> is_coupon_usable_book = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChapterListView(
          book = book,
          chapters = chapters,
          has_next_page = has_next_page,
          last_read_chapter_id = last_read_chapter_id,
          last_read_chapter_name = last_read_chapter_name,
          last_read_chapter_message = last_read_chapter_message,
          is_coupon_usable_book = is_coupon_usable_book,
          unknownFields = unknownFields
        )
      }

      // The book and each chapter are redacted by their own adapters, and unknownFields are
      // dropped. The scalar fields, including both strings, are copied unchanged.
      public override fun redact(`value`: ChapterListView): ChapterListView = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        chapters = value.chapters.redactElements(Chapter.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so the Parcelable form follows the same wire
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ChapterListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
