/*
 * Holds one page of a book list as an immutable proto3 message: a title, tabs, sort options, next
 * tags, a total count, a page size and the books. ADAPTER does all the wire work (sizing, forward
 * and reverse encoding, decoding, redaction), and CREATOR reuses it so the message can travel
 * through Android Parcels. Decoding gathers repeated fields into mutable lists, which the
 * constructor copies into immutable ones. An empty title or a zero count is left off the wire and
 * decodes back to that same default.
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
 * Tags the decoder does not recognize are kept in unknownFields and written again on encode, so
 * re-encoding keeps fields this schema does not name.
 */
class BookListView(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val title: String = "",
  tabs: List<Tab> = emptyList(),
  sort_options: List<SortOption> = emptyList(),
  next_tags: List<NextTag> = emptyList(),
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      jsonName = "totalCount",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
  )
  val total_count: Int = 0,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      jsonName = "pageSize",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
  )
  val page_size: Int = 0,
  books: List<Book> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BookListView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated fields are declared in the body so the constructor argument can go through
   * immutableCopyOf; later changes to the list a caller passed in do not reach this message.
   */
  @field:WireField(
      tag = 2,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  val tabs: List<Tab> = immutableCopyOf("tabs", tabs)

  @field:WireField(
      tag = 3,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.SortOption#ADAPTER",
      jsonName = "sortOptions",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  val sort_options: List<SortOption> = immutableCopyOf("sort_options", sort_options)

  @field:WireField(
      tag = 4,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.NextTag#ADAPTER",
      jsonName = "nextTags",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
  )
  val next_tags: List<NextTag> = immutableCopyOf("next_tags", next_tags)

  @field:WireField(
      tag = 7,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 6
  )
  val books: List<Book> = immutableCopyOf("books", books)

  /**
   * Kotlin callers use copy instead; any call to this throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    title: String = this.title,
    tabs: List<Tab> = this.tabs,
    sort_options: List<SortOption> = this.sort_options,
    next_tags: List<NextTag> = this.next_tags,
    total_count: Int = this.total_count,
    page_size: Int = this.page_size,
    books: List<Book> = this.books,
    unknownFields: ByteString = this.unknownFields
  ): BookListView = BookListView(title, tabs, sort_options, next_tags, total_count, page_size,
      books, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with the same visible fields but
   * different preserved unknown bytes are unequal. Lists must match element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookListView) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (tabs != other.tabs) return false
    if (sort_options != other.sort_options) return false
    if (next_tags != other.next_tags) return false
    if (total_count != other.total_count) return false
    if (page_size != other.page_size) return false
    if (books != other.books) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 before
   * adding the next field, so an unknownFields hash u and a title hash t give u * 37 + t after the
   * second step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + tabs.hashCode()
      result = result * 37 + sort_options.hashCode()
      result = result * 37 + next_tags.hashCode()
      result = result * 37 + total_count.hashCode()
      result = result * 37 + page_size.hashCode()
      result = result * 37 + books.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The title and both counts always appear, even at their defaults. The four lists appear only
   * when non-empty, so an empty message prints BookListView{title=, total_count=0, page_size=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (tabs.isNotEmpty()) result += """tabs=$tabs"""
    if (sort_options.isNotEmpty()) result += """sort_options=$sort_options"""
    if (next_tags.isNotEmpty()) result += """next_tags=$next_tags"""
    result += """total_count=$total_count"""
    result += """page_size=$page_size"""
    if (books.isNotEmpty()) result += """books=$books"""
    return result.joinToString(prefix = "BookListView{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BookListView> = object : ProtoAdapter<BookListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookListView::class, 
      "type.googleapis.com/proto.BookListView", 
      Syntax.PROTO_3, 
      null, 
      "view/bookListView.proto"
    ) {
      // Must agree byte for byte with encode, because writers rely on it for length prefixes.
      // Defaults are skipped exactly as encode skips them, and an empty list adds nothing since
      // asRepeated writes one tagged record per element.
      override fun encodedSize(`value`: BookListView): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += Tab.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tabs)
        size += SortOption.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sort_options)
        size += NextTag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.next_tags)
        if (value.total_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.total_count)
        if (value.page_size != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.page_size)
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(7, value.books)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BookListView) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        Tab.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tabs)
        SortOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sort_options)
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.next_tags)
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_count)
        if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.page_size)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.books)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in from tag 7 down to 1
      // with unknownFields first; the finished bytes read in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BookListView) {
        writer.writeBytes(value.unknownFields)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.books)
        if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.page_size)
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_count)
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.next_tags)
        SortOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sort_options)
        Tab.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tabs)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // forEachTag reads until the message ends and returns the bytes of every tag handed to
      // readUnknownField. A repeated scalar tag overwrites, so two title records leave the last
      // one; a list tag appends, so three tag-7 records give three books.
      override fun decode(reader: ProtoReader): BookListView {
        var title: String = ""
        val tabs = mutableListOf<Tab>()
        val sort_options = mutableListOf<SortOption>()
        val next_tags = mutableListOf<NextTag>()
        var total_count: Int = 0
        var page_size: Int = 0
        val books = mutableListOf<Book>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> tabs.add(Tab.ADAPTER.decode(reader))
            3 -> sort_options.add(SortOption.ADAPTER.decode(reader))
            4 -> next_tags.add(NextTag.ADAPTER.decode(reader))
            // uint32 is held in a signed Int, so wire values above Int.MAX_VALUE come back
            // negative: 4294967295 reads as -1.
            5 -> total_count = ProtoAdapter.UINT32.decode(reader)
            6 -> page_size = ProtoAdapter.UINT32.decode(reader)
            7 -> books.add(Book.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BookListView(
          title = title,
          tabs = tabs,
          sort_options = sort_options,
          next_tags = next_tags,
          total_count = total_count,
          page_size = page_size,
          books = books,
          unknownFields = unknownFields
        )
      }

      // Each list element goes through its own adapter's redact and unknown bytes are dropped; the
      // title and both counts are kept unchanged.
      override fun redact(`value`: BookListView): BookListView = value.copy(
        tabs = value.tabs.redactElements(Tab.ADAPTER),
        sort_options = value.sort_options.redactElements(SortOption.ADAPTER),
        next_tags = value.next_tags.redactElements(NextTag.ADAPTER),
        books = value.books.redactElements(Book.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same encoded bytes as any other
     * serialization of this message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BookListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
