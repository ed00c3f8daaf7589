/*
 * Pairs an optional Book with an additional_date string as a proto3 message that is also an
 * Android Parcelable. Neither field is counted or written when it holds its default, a null book
 * or an empty date. Decoding a message without them gives back null and an empty string. ADAPTER
 * hands the nested book to Book.ADAPTER for size, encoding, decoding and redaction, and carries
 * unknown fields through. equals and hashCode cover both fields and unknownFields.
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
 * An empty additional_date cannot be told apart from an absent one after a round trip, since
 * neither is written.
 */
class AdditionalBook(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val book: Book? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "additionalDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val additional_date: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AdditionalBook, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdditionalBook) return false
    if (unknownFields != other.unknownFields) return false
    if (book != other.book) return false
    if (additional_date != other.additional_date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null book adds 0 to the hash.
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + additional_date.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // book is printed only when set; additional_date always appears, passed through sanitize.
    book?.let { result += """book=$it""" }
    result += """additional_date=${sanitize(additional_date)}"""
    return result.joinToString(prefix = "AdditionalBook{", separator = ", ", postfix = "}")
  }

  fun copy(
    book: Book? = this.book,
    additional_date: String = this.additional_date,
    unknownFields: ByteString = this.unknownFields,
  ): AdditionalBook = AdditionalBook(book, additional_date, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AdditionalBook> = object : ProtoAdapter<AdditionalBook>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdditionalBook::class, 
      "type.googleapis.com/proto.AdditionalBook", 
      Syntax.PROTO_3, 
      null, 
      "model/additionalBook.proto"
    ) {
      override fun encodedSize(value: AdditionalBook): Int {
        var size = value.unknownFields.size
        // Each present field adds a tag, a length prefix and its body: a 10-character ASCII date
        // gives 1+1+10 = 12 bytes, and the book adds its own encoded size plus its tag and length.
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(1, value.book)
        if (value.additional_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.additional_date)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AdditionalBook) {
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
        if (value.additional_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.additional_date)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse (unknown fields, field 2, field 1) because the reverse writer fills
      // from the end, so the bytes come out as field 1, field 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: AdditionalBook) {
        writer.writeBytes(value.unknownFields)
        if (value.additional_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.additional_date)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
      }

      override fun decode(reader: ProtoReader): AdditionalBook {
        var book: Book? = null
        var additional_date: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated field 1 replaces the earlier book instead of merging with it.
            1 -> book = Book.ADAPTER.decode(reader)
            2 -> additional_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdditionalBook(
          book = book,
          additional_date = additional_date,
          unknownFields = unknownFields
        )
      }

      // The nested book is redacted by its own adapter; the date is kept and unknown fields are
      // dropped.
      override fun redact(value: AdditionalBook): AdditionalBook = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AdditionalBook> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
