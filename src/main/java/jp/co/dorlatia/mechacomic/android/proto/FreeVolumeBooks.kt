/*
 * Holds one page of a proto3 book listing, made of a flag saying whether another page follows and
 * a list of Book messages, and converts it to and from protobuf bytes. The companion ADAPTER does
 * all sizing, encoding, decoding and redaction. CREATOR reuses that adapter, so an Android Parcel
 * carries the same bytes. The decoder keeps any field it does not recognise in unknownFields and
 * writes it back out, so a decode-then-encode round trip preserves it.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class FreeVolumeBooks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasNextPage",
    schemaIndex = 0
  )
  val has_next_page: Boolean = false,
  books: List<Book> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FreeVolumeBooks, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The list passed to the constructor is copied into an immutable list, so later changes to the
   * caller's list never reach this message.
   */
  val books: List<Book> = immutableCopyOf("books", books)

  /**
   * This always throws, so instances must be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeVolumeBooks) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    if (books != other.books) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and zero means "not computed yet", so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + books.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_next_page=$has_next_page"""
    // has_next_page is always printed, while books is printed only when the list is non-empty.
    if (books.isNotEmpty()) result += """books=$books"""
    return result.joinToString(prefix = "FreeVolumeBooks{", separator = ", ", postfix = "}")
  }

  fun copy(
    has_next_page: Boolean = this.has_next_page,
    books: List<Book> = this.books,
    unknownFields: ByteString = this.unknownFields
  ): FreeVolumeBooks = FreeVolumeBooks(has_next_page, books, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FreeVolumeBooks> = object : ProtoAdapter<FreeVolumeBooks>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeVolumeBooks::class, 
      "type.googleapis.com/proto.FreeVolumeBooks", 
      Syntax.PROTO_3, 
      null, 
      "view/freeVolumeView.proto"
    ) {
      override fun encodedSize(value: FreeVolumeBooks): Int {
        var size = value.unknownFields.size
        // proto3 omits a false bool, so a default message with no books and no unknown fields
        // encodes to 0 bytes, while true adds 2 bytes (one key byte, one value byte).
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_next_page)
        // Each Book is sized with its own tag and length prefix, and an empty list adds nothing.
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(2, value.books)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FreeVolumeBooks) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the reverse of
      // the forward encode order to give the same layout: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: FreeVolumeBooks) {
        writer.writeBytes(value.unknownFields)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page)
      }

      override fun decode(reader: ProtoReader): FreeVolumeBooks {
        var has_next_page: Boolean = false
        val books = mutableListOf<Book>()
        // forEachTag reads until the message ends and returns the bytes of every field handed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 2 appends one Book in wire order.
            2 -> books.add(Book.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeVolumeBooks(
          has_next_page = has_next_page,
          books = books,
          unknownFields = unknownFields
        )
      }

      // Each Book is redacted by its own adapter and unknown fields are dropped, while
      // has_next_page is kept as is.
      override fun redact(value: FreeVolumeBooks): FreeVolumeBooks = value.copy(
        books = value.books.redactElements(Book.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FreeVolumeBooks> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
