/*
 * Models one page of an editable purchased-books list as a protocol buffers message: a
 * has_next_page flag plus an ordered list of BoughtBook entries, serialised by the companion
 * ADAPTER. At construction the list is copied into an immutable list, so later changes to the
 * caller's list do not reach the message. Each element is written as its own tag-2 entry through
 * BoughtBook.ADAPTER, and decode appends the entries back in arrival order. Unrecognised tags
 * survive in unknownFields, and copy, equals and hashCode treat both the list and those bytes as
 * part of the value.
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

class BoughtBooksEditView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasNextPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val has_next_page: Boolean = false,
  bought_books: List<BoughtBook> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BoughtBooksEditView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BoughtBook#ADAPTER",
    jsonName = "boughtBooks",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Declared in the body so that the constructor argument is copied instead of stored directly;
   * copy passes this already-immutable list back in.
   */
  val bought_books: List<BoughtBook> = immutableCopyOf("bought_books", bought_books)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoughtBooksEditView) return false
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    // Lists compare element by element in order, so the same books in a different order make two
    // views unequal.
    if (bought_books != other.bought_books) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached the same way as in BoughtBook, with 0 meaning not computed yet. The list hash covers
    // every element, so caching avoids walking the list again.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + bought_books.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_next_page=$has_next_page"""
    // An empty list is left out of the text, while has_next_page is always shown.
    if (bought_books.isNotEmpty()) result += """bought_books=$bought_books"""
    return result.joinToString(prefix = "BoughtBooksEditView{", separator = ", ", postfix = "}")
  }

  fun copy(
    has_next_page: Boolean = this.has_next_page,
    bought_books: List<BoughtBook> = this.bought_books,
    unknownFields: ByteString = this.unknownFields
  ): BoughtBooksEditView = BoughtBooksEditView(has_next_page, bought_books, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BoughtBooksEditView> = object : ProtoAdapter<BoughtBooksEditView>(
      FieldEncoding.LENGTH_DELIMITED,
      BoughtBooksEditView::class,
      "type.googleapis.com/proto.BoughtBooksEditView",
      Syntax.PROTO_3,
      null,
      "view/boughtBooksEditView.proto"
    ) {
      override fun encodedSize(`value`: BoughtBooksEditView): Int {
        var size = value.unknownFields.size
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_next_page)
        // No emptiness check is needed here, because the repeated adapter sizes an empty list as 0
        // and encode writes nothing for it.
        size += BoughtBook.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bought_books)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BoughtBooksEditView) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
        BoughtBook.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bought_books)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BoughtBooksEditView) {
        writer.writeBytes(value.unknownFields)
        // The list goes out before tag 1 because the reverse writer builds the output from the
        // end, so the final bytes keep the forward encode's field order.
        BoughtBook.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bought_books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
      }

      override fun decode(reader: ProtoReader): BoughtBooksEditView {
        var has_next_page: Boolean = false
        val bought_books = mutableListOf<BoughtBook>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            // Each tag-2 occurrence decodes one BoughtBook and appends it, so the list keeps the
            // sender's order. If the tag is absent, the list stays empty.
            2 -> bought_books.add(BoughtBook.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BoughtBooksEditView(
          has_next_page = has_next_page,
          bought_books = bought_books,
          unknownFields = unknownFields
        )
      }

      // Runs every element through BoughtBook's redact, which drops each element's unknown fields
      // and redacts its nested book; has_next_page is kept.
      override fun redact(`value`: BoughtBooksEditView): BoughtBooksEditView = value.copy(
        bought_books = value.bought_books.redactElements(BoughtBook.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BoughtBooksEditView> = AndroidMessage.newCreator(ADAPTER)
  }
}
