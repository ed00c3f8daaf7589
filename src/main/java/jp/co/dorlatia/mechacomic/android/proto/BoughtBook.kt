/*
 * Models one purchased title as a protocol buffers message holding an unsigned id, a hidden flag
 * and an optional nested Book, and converts it to and from bytes. The companion ADAPTER does all
 * the byte work. encodedSize, both encode overloads and decode skip any field still at its default
 * (0, false, null), and decode keeps unrecognised tags in unknownFields so they are written back
 * out. equals, hashCode and copy treat those unknown bytes as part of the value, and CREATOR
 * reuses ADAPTER so the message can pass through Android parcels.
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
import okio.ByteString

class BoughtBook(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isHidden",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val is_hidden: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val book: Book? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BoughtBook, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so code that needs a changed instance must call copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoughtBook) return false
    // Unknown fields count toward equality: two messages with the same id, is_hidden and book but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (is_hidden != other.is_hidden) return false
    if (book != other.book) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a value
    // that happens to hash to 0 is recomputed on every call. Example: with unknown-field hash h
    // and id 5, the second step gives h*37+5.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + is_hidden.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """is_hidden=$is_hidden"""
    // id and is_hidden are always printed, even at their defaults; book is left out when null.
    if (book != null) result += """book=$book"""
    return result.joinToString(prefix = "BoughtBook{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    is_hidden: Boolean = this.is_hidden,
    book: Book? = this.book,
    unknownFields: ByteString = this.unknownFields
  ): BoughtBook = BoughtBook(id, is_hidden, book, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BoughtBook> = object : ProtoAdapter<BoughtBook>(
      FieldEncoding.LENGTH_DELIMITED,
      BoughtBook::class,
      "type.googleapis.com/proto.BoughtBook",
      Syntax.PROTO_3,
      null,
      "model/bought_book.proto"
    ) {
      override fun encodedSize(`value`: BoughtBook): Int {
        var size = value.unknownFields.size
        // Each size check mirrors the matching condition in both encode overloads; if they
        // disagreed, the length prefix written for an enclosing message would not match the bytes
        // that follow.
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.is_hidden != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_hidden)
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(3, value.book)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BoughtBook) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.is_hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_hidden)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 3, value.book)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so unknown fields go first and tag 1 goes last, giving the same
      // final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BoughtBook) {
        writer.writeBytes(value.unknownFields)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 3, value.book)
        if (value.is_hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_hidden)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): BoughtBook {
        var id: Int = 0
        var is_hidden: Boolean = false
        var book: Book? = null
        // forEachTag returns the raw bytes of every tag sent to readUnknownField. If a tag
        // repeats, the later value overwrites the earlier one, and this includes book.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> is_hidden = ProtoAdapter.BOOL.decode(reader)
            3 -> book = Book.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoughtBook(
          id = id,
          is_hidden = is_hidden,
          book = book,
          unknownFields = unknownFields
        )
      }

      // Keeps id and is_hidden, redacts the nested book through Book's own adapter, and drops all
      // unknown fields.
      override fun redact(`value`: BoughtBook): BoughtBook = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BoughtBook> = AndroidMessage.newCreator(ADAPTER)
  }
}
