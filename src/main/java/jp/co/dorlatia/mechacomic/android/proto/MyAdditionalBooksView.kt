/*
 * Holds a list of AdditionalBook messages and a has_next_page flag, and converts them to and from
 * protobuf bytes through ADAPTER. Decode builds an instance from a ProtoReader, and both encode
 * methods write it back. Tags this class does not know are kept in unknownFields and written out
 * again, so they survive a round trip. CREATOR hands Android parceling to the same ADAPTER, and
 * copy is the only way to get a changed instance.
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

/**
 * has_next_page uses OMIT_IDENTITY, so false is never written and a missing tag 1 decodes as
 * false, which means an explicit false and an absent field cannot be told apart.
 */
public class MyAdditionalBooksView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasNextPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val has_next_page: Boolean = false,
  additional_books: List<AdditionalBook> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MyAdditionalBooksView, Nothing>(ADAPTER, unknownFields) {
  /**
   * 連載作品の続巻
   */
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.AdditionalBook#ADAPTER",
    jsonName = "additionalBooks",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val additional_books: List<AdditionalBook> =
      immutableCopyOf("additional_books", additional_books)

  @Deprecated(
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError, and the ERROR-level deprecation makes Kotlin calls fail to
   * compile, so new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Unknown bytes count toward equality, so the same known data decoded from inputs with different
   * extra fields compares unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MyAdditionalBooksView) return false
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    if (additional_books != other.additional_books) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that really
   * is 0 is recomputed on every call. That is still correct because every input is a val.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + additional_books.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * has_next_page always appears, but additional_books appears only when non-empty, so an empty
   * default prints MyAdditionalBooksView{has_next_page=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_next_page=${has_next_page}"""
    if (additional_books.isNotEmpty()) result += """additional_books=${additional_books}"""
    return result.joinToString(prefix = "MyAdditionalBooksView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    has_next_page: Boolean = this.has_next_page,
    additional_books: List<AdditionalBook> = this.additional_books,
    unknownFields: ByteString = this.unknownFields,
  ): MyAdditionalBooksView = MyAdditionalBooksView(has_next_page, additional_books, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MyAdditionalBooksView> = object :
        ProtoAdapter<MyAdditionalBooksView>(
      FieldEncoding.LENGTH_DELIMITED, 
      MyAdditionalBooksView::class, 
      "type.googleapis.com/proto.MyAdditionalBooksView", 
      Syntax.PROTO_3, 
      null, 
      "view/myAdditionalBooksView.proto"
    ) {
      // Adds the unknown bytes, tag 1 only when the flag is true, and each book under tag 2. An
      // empty list adds nothing, so a default instance sizes to 0.
      override fun encodedSize(`value`: MyAdditionalBooksView): Int {
        var size = value.unknownFields.size
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_next_page)
        size += AdditionalBook.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.additional_books)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MyAdditionalBooksView) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
        AdditionalBook.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.additional_books)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run opposite to the forward encode to
      // give the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: MyAdditionalBooksView) {
        writer.writeBytes(value.unknownFields)
        AdditionalBook.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.additional_books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
      }

      // forEachTag reads until the message ends and returns the unrecognised bytes. A repeated tag
      // 1 keeps its last value, while each tag 2 appends one book.
      override fun decode(reader: ProtoReader): MyAdditionalBooksView {
        var has_next_page: Boolean = false
        val additional_books = mutableListOf<AdditionalBook>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            2 -> additional_books.add(AdditionalBook.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MyAdditionalBooksView(
          has_next_page = has_next_page,
          additional_books = additional_books,
          unknownFields = unknownFields
        )
      }

      // Keeps has_next_page, redacts each book through AdditionalBook.ADAPTER, and drops
      // unknownFields.
      override fun redact(`value`: MyAdditionalBooksView): MyAdditionalBooksView = value.copy(
        additional_books =
            value.additional_books.redactElements(AdditionalBook.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MyAdditionalBooksView> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
