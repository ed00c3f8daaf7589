/*
 * Holds one promoted entry as a proto3 message: an id, three text fields, an optional nested Book
 * and Chapter, and a sample-download flag. Any unrecognised wire fields are kept in unknownFields
 * so they survive a decode–encode round trip. The companion ADAPTER does all the wire work:
 * encodedSize and both encode overloads skip fields at their default value, decode rebuilds an
 * instance from tags, and redact strips unknown data recursively. equals, hashCode and toString
 * cover every field, and CREATOR parcels instances through the same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field uses OMIT_IDENTITY, so 0, the empty string, null and false are never written and
 * read back as those same defaults; a decoded message therefore cannot tell an explicit zero or
 * empty value from an absent field.
 */
class PromotedBook(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageUrl",
    schemaIndex = 1,
  )
  val image_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val description: String = "",
  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val book: Book? = null,
  @field:WireField(
    tag = 6,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val chapter: Chapter? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isSampleDownload",
    schemaIndex = 6,
  )
  val is_sample_download: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PromotedBook, Nothing>(ADAPTER, unknownFields) {
  // Builders are unavailable in this form and every call throws AssertionError, so new values must
  // come from the constructor or copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromotedBook) return false
    // unknownFields is compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (image_url != other.image_url) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (book != other.book) return false
    if (chapter != other.chapter) return false
    if (is_sample_download != other.is_sample_download) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that happens to be
    // 0 is recomputed on each call. Each step multiplies by 37 and adds the next field, with a
    // null book or chapter counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + (chapter?.hashCode() ?: 0)
      result = result * 37 + is_sample_download.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // Strings go through sanitize before printing, and book and chapter appear only when non-null,
    // while id and the flag are always shown even at their defaults.
    result += """image_url=${sanitize(image_url)}"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    if (book != null) result += """book=$book"""
    if (chapter != null) result += """chapter=$chapter"""
    result += """is_sample_download=$is_sample_download"""
    return result.joinToString(prefix = "PromotedBook{", separator = ", ", postfix = "}")
  }

  // Builds a new instance from the given values; book and chapter are passed by reference, and
  // unknownFields carries over unless overridden.
  fun copy(
    id: Int = this.id,
    image_url: String = this.image_url,
    name: String = this.name,
    description: String = this.description,
    book: Book? = this.book,
    chapter: Chapter? = this.chapter,
    is_sample_download: Boolean = this.is_sample_download,
    unknownFields: ByteString = this.unknownFields,
  ): PromotedBook = PromotedBook(id, image_url, name, description, book, chapter, is_sample_download,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PromotedBook> = object : ProtoAdapter<PromotedBook>(
      FieldEncoding.LENGTH_DELIMITED, 
      PromotedBook::class, 
      "type.googleapis.com/proto.PromotedBook", 
      Syntax.PROTO_3, 
      null, 
      "model/promo.proto"
    ) {
      // Starts from the raw length of unknownFields and adds each non-default field with its tag
      // key; for example, id = 5 adds 2 bytes (one for the tag-1 varint key, one for the varint
      // 5), while id = 0 adds nothing. These conditions must match encode exactly, or the length
      // prefix written for an enclosing message will disagree with the bytes actually written.
      override fun encodedSize(`value`: PromotedBook): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(5, value.book)
        if (value.chapter != null) size += Chapter.ADAPTER.encodedSizeWithTag(6, value.chapter)
        if (value.is_sample_download != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_sample_download)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so unrecognised data
      // always follows the known fields.
      override fun encode(writer: ProtoWriter, `value`: PromotedBook) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 5, value.book)
        if (value.chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 6, value.chapter)
        if (value.is_sample_download != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_sample_download)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode; the resulting bytes come out in the same tags-then-unknown order.
      override fun encode(writer: ReverseProtoWriter, `value`: PromotedBook) {
        writer.writeBytes(value.unknownFields)
        if (value.is_sample_download != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_sample_download)
        if (value.chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 6, value.chapter)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 5, value.book)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the proto3 defaults, so any tag absent from the input leaves its default.
      // If a tag repeats, the later value overwrites the earlier one, including for book and
      // chapter, which are replaced rather than merged.
      override fun decode(reader: ProtoReader): PromotedBook {
        var id: Int = 0
        var image_url: String = ""
        var name: String = ""
        var description: String = ""
        var book: Book? = null
        var chapter: Chapter? = null
        var is_sample_download: Boolean = false
        // forEachTag loops until the message ends and returns the bytes of every tag handed to
        // readUnknownField, which become this instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> image_url = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            5 -> book = Book.ADAPTER.decode(reader)
            6 -> chapter = Chapter.ADAPTER.decode(reader)
            7 -> is_sample_download = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PromotedBook(
          id = id,
          image_url = image_url,
          name = name,
          description = description,
          book = book,
          chapter = chapter,
          is_sample_download = is_sample_download,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are redacted, recursively, and unknown data is dropped; id, the
      // strings and the flag are kept as they are.
      override fun redact(`value`: PromotedBook): PromotedBook = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        chapter = value.chapter?.let(Chapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a Parcel carries the encoded proto bytes, unknown fields
    // included.
    @JvmField
    val CREATOR: Parcelable.Creator<PromotedBook> = AndroidMessage.newCreator(ADAPTER)
  }
}
