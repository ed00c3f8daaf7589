/*
 * Pairs a caption string with an optional Book as a proto3 message and encodes and decodes it
 * through ADAPTER; FeatureView holds these in its tag-5 list. Decoding reads the caption from tag
 * 1 and the book from tag 2, and keeps the bytes of any other tag in unknownFields, which encoding
 * appends after the known fields. An empty caption and a null book are left out of the output, so
 * an instance with both at their defaults encodes to its unknown bytes alone.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class FeaturedBook(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val caption: String = "",
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val book: Book? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeaturedBook, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeaturedBook) return false
    // Retained unknown bytes count toward equality together with caption and book.
    if (unknownFields != other.unknownFields) return false
    if (caption != other.caption) return false
    if (book != other.book) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = super.hashCode
    // A cached 0 means the hash has not been computed yet, and the immutable fields keep a stored
    // value valid.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + caption.hashCode()
      // The hash is unknownFields' hash * 37 + the caption's hash, then * 37 + the book's hash,
      // where a null book adds 0.
      result = result * 37 + (book?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """caption=${sanitize(caption)}"""
    // The caption is always printed, and the book only when it is present.
    if (book != null) result += """book=$book"""
    return result.joinToString(prefix = "FeaturedBook{", separator = ", ", postfix = "}")
  }

  public fun copy(
    caption: String = this.caption,
    book: Book? = this.book,
    unknownFields: ByteString = this.unknownFields,
  ): FeaturedBook = FeaturedBook(caption, book, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeaturedBook> = object : ProtoAdapter<FeaturedBook>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeaturedBook::class, 
      "type.googleapis.com/proto.FeaturedBook", 
      Syntax.PROTO_3, 
      null, 
      "model/feature.proto"
    ) {
      // The unknown bytes are counted first, and the two checks match the skips in encode, so the
      // total equals the encoded length.
      public override fun encodedSize(`value`: FeaturedBook): Int {
        var size = value.unknownFields.size
        if (value.caption != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.caption)
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(2, value.book)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FeaturedBook) {
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.caption)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer fills from the end, writing the unknown bytes, then the book,
      // then the caption gives the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: FeaturedBook) {
        writer.writeBytes(value.unknownFields)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.caption)
      }

      // Absent tags leave the "" and null defaults in place. If a tag is repeated, the later value
      // replaces the earlier one instead of merging with it.
      public override fun decode(reader: ProtoReader): FeaturedBook {
        var caption: String = ""
        var book: Book? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> caption = ProtoAdapter.STRING.decode(reader)
            2 -> book = Book.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeaturedBook(
          caption = caption,
          book = book,
          unknownFields = unknownFields
        )
      }

      // The caption is kept, the book is redacted through Book's adapter, and the unknown bytes
      // are cleared.
      public override fun redact(`value`: FeaturedBook): FeaturedBook = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator reuses ADAPTER, so parcel contents match the protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<FeaturedBook> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
