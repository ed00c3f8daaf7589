/*
 * Wraps an ordered list of PromotedBook messages in a proto3 message whose only field is repeated
 * tag 1, plus unknownFields for unrecognised data. The constructor copies the incoming list into
 * an immutable one. The companion ADAPTER encodes each element as its own tag-1 record, decodes
 * them back in order, and redacts each element through PromotedBook.ADAPTER. equals, hashCode,
 * toString and copy work on the list and unknownFields alone.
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
import okio.ByteString

class PromotedBookGroup(
  promoted_books: List<PromotedBook> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PromotedBookGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.PromotedBook#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "promotedBooks",
    schemaIndex = 0,
  )
  /**
   * Copying means later changes to the list passed in, such as the mutable list built in decode,
   * cannot alter this message.
   */
  val promoted_books: List<PromotedBook> = immutableCopyOf("promoted_books", promoted_books)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromotedBookGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (promoted_books != other.promoted_books) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached as in PromotedBook: 0 means not yet computed, and the list hash covers every element
    // in order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + promoted_books.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just PromotedBookGroup{}.
    if (promoted_books.isNotEmpty()) result += """promoted_books=$promoted_books"""
    return result.joinToString(prefix = "PromotedBookGroup{", separator = ", ", postfix = "}")
  }

  fun copy(
    promoted_books: List<PromotedBook> = this.promoted_books,
    unknownFields: ByteString = this.unknownFields,
  ): PromotedBookGroup = PromotedBookGroup(promoted_books, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PromotedBookGroup> = object : ProtoAdapter<PromotedBookGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      PromotedBookGroup::class, 
      "type.googleapis.com/proto.PromotedBookGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/promo.proto"
    ) {
      override fun encodedSize(`value`: PromotedBookGroup): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as a separate tag-1, length-delimited entry; an empty list
        // adds 0, and three books add three keys, three length prefixes and three bodies.
        size += PromotedBook.ADAPTER.asRepeated().encodedSizeWithTag(1, value.promoted_books)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PromotedBookGroup) {
        // Elements are written in list order, followed by unknownFields.
        PromotedBook.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.promoted_books)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PromotedBookGroup) {
        // Unknown bytes are written first here because the reverse writer builds output back to
        // front, giving the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        PromotedBook.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.promoted_books)
      }

      override fun decode(reader: ProtoReader): PromotedBookGroup {
        val promoted_books = mutableListOf<PromotedBook>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one element, so repeated records keep their wire order
            // and none overwrites another.
            1 -> promoted_books.add(PromotedBook.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PromotedBookGroup(
          promoted_books = promoted_books,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted via PromotedBook.ADAPTER, dropping nested unknown data, and this
      // message's own unknownFields is cleared.
      override fun redact(`value`: PromotedBookGroup): PromotedBookGroup = value.copy(
        promoted_books = value.promoted_books.redactElements(PromotedBook.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PromotedBookGroup> = AndroidMessage.newCreator(ADAPTER)
  }
}
