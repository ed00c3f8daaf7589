/*
 * Holds one page of a book listing, made of a flag saying whether another page exists and a list
 * of Book messages, and turns it into and out of proto3 wire bytes through the companion ADAPTER.
 * The constructor stores the list through immutableCopyOf. equals, hashCode and toString all work
 * from the two declared fields plus any unknown bytes kept from decoding. ADAPTER sizes, encodes
 * (with a forward and a reverse writer), decodes and redacts the message, and CREATOR reuses
 * ADAPTER so the message can cross Android Parcel boundaries.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * has_next_page defaults to false, the same value the adapter leaves off the wire, so a decoded
 * message without tag 1 and one built with the default hold the same flag.
 */
class FreeDiscountBooks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasNextPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val has_next_page: Boolean = false,
  books: List<Book> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FreeDiscountBooks, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * books is declared in the body rather than as a constructor property so that the argument
   * passes through immutableCopyOf, under the field name "books", before it is stored.
   */
  public val books: List<Book> = immutableCopyOf("books", books)

  /**
   * Only the named arguments change, so copy(has_next_page = true) keeps the same books and the
   * same unknownFields bytes.
   */
  public fun copy(
    has_next_page: Boolean = this.has_next_page,
    books: List<Book> = this.books,
    unknownFields: ByteString = this.unknownFields,
  ): FreeDiscountBooks = FreeDiscountBooks(has_next_page, books, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with the same flag and books but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeDiscountBooks) return false
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    if (books != other.books) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed, so a hash that really
   * is 0 is recomputed on every call; the fields are mixed as ((u*37)+flag)*37+books, in the same
   * order equals compares them.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + books.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The flag is always printed and books only when non-empty, so an empty message prints as
   * FreeDiscountBooks{has_next_page=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "has_next_page=$has_next_page"
    if (books.isNotEmpty()) result += "books=$books"
    return result.joinToString(prefix = "FreeDiscountBooks{", separator = ", ", postfix = "}")
  }

  /**
   * This always throws AssertionError, so callers must use copy to derive a changed message.
   */
  @Deprecated(message = "Builders are not available")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FreeDiscountBooks> = object : ProtoAdapter<FreeDiscountBooks>(
      FieldEncoding.LENGTH_DELIMITED,
      FreeDiscountBooks::class,
      "type.googleapis.com/proto.FreeDiscountBooks",
      PROTO_3,
      null,
      "view/freeDiscountView.proto"
    ) {
      // This must match the bytes both encode overloads write: a false flag adds 0 bytes, a true
      // flag adds 2 (one key byte for tag 1 and one value byte), and an empty books list adds
      // nothing.
      override fun encodedSize(`value`: FreeDiscountBooks): Int {
        var size = value.unknownFields.size
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_next_page)
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(2, value.books)
        return size
      }

      // Known fields go out in tag order, then the preserved unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, `value`: FreeDiscountBooks) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode to produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: FreeDiscountBooks) {
        writer.writeBytes(value.unknownFields)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
      }

      // Absent fields keep their defaults, each tag 2 appends one Book, a repeated tag 1 lets the
      // last value win, and every other tag is collected into the ByteString that forEachTag
      // returns.
      override fun decode(reader: ProtoReader): FreeDiscountBooks {
        var has_next_page: Boolean = false
        val books = mutableListOf<Book>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            2 -> books.add(Book.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeDiscountBooks(
          has_next_page = has_next_page,
          books = books,
          unknownFields = unknownFields
        )
      }

      // has_next_page is kept as is. Each Book is redacted through its own adapter, and
      // unknownFields is reset to ByteString.EMPTY.
      override fun redact(`value`: FreeDiscountBooks): FreeDiscountBooks = value.copy(
        books = value.books.redactElements(Book.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator rebuilds messages by decoding them with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<FreeDiscountBooks> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
