/*
 * Holds a list of books with a next-page flag and three unsigned counts as a proto3 message.
 * ADAPTER sizes, writes and reads it, omitting false and zero values, while each Book goes through
 * Book.ADAPTER as a separate tag 5 entry. decode gathers books into a mutable list that the
 * constructor hands to immutableCopyOf, and CREATOR parcels through the same adapter. Unknown tags
 * are kept as bytes and count in equals, hashCode, copy and both encoders.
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

/**
 * The three counts are Ints carried as uint32, so values past 2147483647 read back as negative
 * Ints.
 */
class FavoriteBooksView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasNextPage",
    schemaIndex = 0,
  )
  val has_next_page: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allCount",
    schemaIndex = 1,
  )
  val all_count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "unreadBookCount",
    schemaIndex = 2,
  )
  val unread_book_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dailyFreeBookCount",
    schemaIndex = 3,
  )
  val daily_free_book_count: Int = 0,
  books: List<Book> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FavoriteBooksView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Books are held through immutableCopyOf, Wire's helper for read-only list fields; list order is
   * the order of tag 5 entries on the wire.
   */
  val books: List<Book> = immutableCopyOf("books", books)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FavoriteBooksView) return false
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    if (all_count != other.all_count) return false
    if (unread_book_count != other.unread_book_count) return false
    if (daily_free_book_count != other.daily_free_book_count) return false
    // Lists are compared element by element, so the same books in another order make the views
    // unequal.
    if (books != other.books) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Cached in super.hashCode with 0 meaning not computed; a hash that comes out 0 is recomputed
    // on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + all_count.hashCode()
      result = result * 37 + unread_book_count.hashCode()
      result = result * 37 + daily_free_book_count.hashCode()
      result = result * 37 + books.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_next_page=$has_next_page"""
    result += """all_count=$all_count"""
    result += """unread_book_count=$unread_book_count"""
    result += """daily_free_book_count=$daily_free_book_count"""
    // An empty list is left out of the text while every scalar is printed, even at its default.
    if (books.isNotEmpty()) result += """books=$books"""
    return result.joinToString(prefix = "FavoriteBooksView{", separator = ", ", postfix = "}")
  }

  /**
   * The books passed here go through the constructor again, so copy applies the same list handling
   * as a fresh instance.
   */
  fun copy(
    has_next_page: Boolean = this.has_next_page,
    all_count: Int = this.all_count,
    unread_book_count: Int = this.unread_book_count,
    daily_free_book_count: Int = this.daily_free_book_count,
    books: List<Book> = this.books,
    unknownFields: ByteString = this.unknownFields,
  ): FavoriteBooksView = FavoriteBooksView(has_next_page, all_count, unread_book_count,
      daily_free_book_count, books, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FavoriteBooksView> = object : ProtoAdapter<FavoriteBooksView>(
      FieldEncoding.LENGTH_DELIMITED, 
      FavoriteBooksView::class, 
      "type.googleapis.com/proto.FavoriteBooksView", 
      Syntax.PROTO_3, 
      null, 
      "view/favoriteBooksView.proto"
    ) {
      override fun encodedSize(`value`: FavoriteBooksView): Int {
        var size = value.unknownFields.size
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_next_page)
        // Each nonzero count adds a key byte plus its varint, e.g. all_count 12 adds 2 bytes and
        // 200 adds 3.
        if (value.all_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.all_count)
        if (value.unread_book_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.unread_book_count)
        if (value.daily_free_book_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.daily_free_book_count)
        // Book messages are not packed: each one adds a key byte, a length varint and its own
        // size, and an empty list adds nothing.
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(5, value.books)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FavoriteBooksView) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
        if (value.all_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.all_count)
        if (value.unread_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.unread_book_count)
        if (value.daily_free_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.daily_free_book_count)
        // These conditions match encodedSize exactly; a field written here but not counted there
        // would break the length prefix of any message holding this one.
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.books)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FavoriteBooksView) {
        // The writer fills from the end, so fields go in reverse tag order here to produce the
        // forward layout with unknown bytes last.
        writer.writeBytes(value.unknownFields)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.books)
        if (value.daily_free_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.daily_free_book_count)
        if (value.unread_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.unread_book_count)
        if (value.all_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.all_count)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
      }

      override fun decode(reader: ProtoReader): FavoriteBooksView {
        var has_next_page: Boolean = false
        var all_count: Int = 0
        var unread_book_count: Int = 0
        var daily_free_book_count: Int = 0
        // Each tag 5 entry appends, so books keep their arrival order even when other tags sit
        // between them; scalars keep the last value seen.
        val books = mutableListOf<Book>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            2 -> all_count = ProtoAdapter.UINT32.decode(reader)
            3 -> unread_book_count = ProtoAdapter.UINT32.decode(reader)
            4 -> daily_free_book_count = ProtoAdapter.UINT32.decode(reader)
            5 -> books.add(Book.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FavoriteBooksView(
          has_next_page = has_next_page,
          all_count = all_count,
          unread_book_count = unread_book_count,
          daily_free_book_count = daily_free_book_count,
          books = books,
          unknownFields = unknownFields
        )
      }

      // Each book is redacted by Book.ADAPTER and unknown bytes are dropped; flag and counts are
      // kept.
      override fun redact(`value`: FavoriteBooksView): FavoriteBooksView = value.copy(
        books = value.books.redactElements(Book.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry ADAPTER's encoding of the whole view, book list included.
    @JvmField
    val CREATOR: Parcelable.Creator<FavoriteBooksView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
