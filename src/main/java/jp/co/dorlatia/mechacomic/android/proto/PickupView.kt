/*
 * Carries a pickup view's title, header image URL, next-page flag, ordered list of Book messages
 * and volume-tab flag as an immutable proto3 message. It is the response type of
 * PickupServiceClient.GetPickupView. Its companion ADAPTER encodes and decodes the message and
 * hands each element of books to Book.ADAPTER. Scalar fields equal to false or empty are left out
 * of the bytes. Tags the adapter does not recognise are kept in unknownFields and written back on
 * encode. The same adapter backs the Parcelable CREATOR.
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
 * books is a plain constructor parameter rather than a val. It is exposed through the body
 * property below, while its tag 4 and schemaIndex 3 still place it between has_next_page and
 * linked_to_volume_tab.
 */
class PickupView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "headerImageUrl",
    schemaIndex = 1,
  )
  val header_image_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasNextPage",
    schemaIndex = 2,
  )
  val has_next_page: Boolean = false,
  books: List<Book> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "linkedToVolumeTab",
    schemaIndex = 4,
  )
  val linked_to_volume_tab: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PickupView, Nothing>(ADAPTER, unknownFields) {
  /**
   * 書籍
   */
  @field:WireField(
    tag = 4,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The stored list is the result of immutableCopyOf, so callers never see the list that was
   * passed in, such as the mutable list built by decode. "books" is the field name passed to that
   * call.
   */
  val books: List<Book> = immutableCopyOf("books", books)

  /**
   * Always throws; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is PickupView) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (header_image_url != other.header_image_url) return false
    if (has_next_page != other.has_next_page) return false
    // Compared as Lists, element by element in order through Book.equals, so the same books in a
    // different order are not equal.
    if (books != other.books) return false
    if (linked_to_volume_tab != other.linked_to_volume_tab) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same cached-hash scheme as the other messages: 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + header_image_url.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + books.hashCode()
      result = result * 37 + linked_to_volume_tab.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<kotlin.String>()
    result += """title=${sanitize(title)}"""
    result += """header_image_url=${sanitize(header_image_url)}"""
    result += """has_next_page=$has_next_page"""
    // books appear in the output only when the list is not empty; every other field is always
    // printed.
    if (books.isNotEmpty()) result += """books=$books"""
    result += """linked_to_volume_tab=$linked_to_volume_tab"""
    return result.joinToString(prefix = "PickupView{", separator = ", ", postfix = "}")
  }

  /**
   * Passing books back through the constructor runs it through immutableCopyOf again.
   */
  fun copy(
    title: String = this.title,
    header_image_url: String = this.header_image_url,
    has_next_page: Boolean = this.has_next_page,
    books: List<Book> = this.books,
    linked_to_volume_tab: Boolean = this.linked_to_volume_tab,
    unknownFields: ByteString = this.unknownFields,
  ): PickupView = PickupView(title, header_image_url, has_next_page, books, linked_to_volume_tab,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickupView> = object : ProtoAdapter<PickupView>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickupView::class, 
      "type.googleapis.com/proto.PickupView", 
      Syntax.PROTO_3, 
      null, 
      "view/pickupView.proto"
    ) {
      // Must match both encode methods, or the size recorded for this message will not fit its
      // bytes. books needs no default check because an empty list adds 0. Two books that each
      // encode to 10 bytes add 1 key byte, 1 length byte and 10 content bytes apiece, so 24 in
      // total.
      override fun encodedSize(value: PickupView): kotlin.Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.header_image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.header_image_url)
        // A true flag costs 2 bytes: 1 key byte and 1 value byte.
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.has_next_page)
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(4, value.books)
        if (value.linked_to_volume_tab != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.linked_to_volume_tab)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickupView) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.header_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.header_image_url)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.has_next_page)
        // Each Book is written as its own tag-4 length-delimited record, keeping list order.
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.books)
        if (value.linked_to_volume_tab != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.linked_to_volume_tab)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in reverse tag order because ReverseProtoWriter builds output from the end. This
      // gives the same layout as the forward encoder, with unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: PickupView) {
        writer.writeBytes(value.unknownFields)
        if (value.linked_to_volume_tab != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.linked_to_volume_tab)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.has_next_page)
        if (value.header_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.header_image_url)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): PickupView {
        var title: String = ""
        var header_image_url: String = ""
        var has_next_page: Boolean = false
        // books collects every tag-4 occurrence in arrival order. A scalar tag that appears more
        // than once keeps only its last value.
        val books = mutableListOf<Book>()
        var linked_to_volume_tab: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> header_image_url = ProtoAdapter.STRING.decode(reader)
            3 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            // Each tag-4 record is decoded as one complete Book from its length-delimited bytes.
            4 -> books.add(Book.ADAPTER.decode(reader))
            5 -> linked_to_volume_tab = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickupView(
          title = title,
          header_image_url = header_image_url,
          has_next_page = has_next_page,
          books = books,
          linked_to_volume_tab = linked_to_volume_tab,
          unknownFields = unknownFields
        )
      }

      // Applies Book.ADAPTER's redaction to each book and drops unknownFields. title,
      // header_image_url and both flags are kept.
      override fun redact(value: PickupView): PickupView = value.copy(
        books = value.books.redactElements(Book.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Recreates a PickupView from a Parcel by decoding it with ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<PickupView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
