/*
 * Carries a book id, a page number and a Sort order as a proto2 message whose three fields are all
 * required. ADAPTER always writes every field, zeros included, and decode fails unless all three
 * arrive. Sort values are mapped by Sort.ADAPTER; a number it does not know is kept in
 * unknownFields rather than dropped, yet still leaves sort unset. CREATOR parcels through the same
 * adapter.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Asks for one page of a book's chapter list in a given order. All three fields are required.
 */
class GetChapterListRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    jsonName = "bookId",
    schemaIndex = 0,
  )
  val book_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val page: Int,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetChapterListRequest${'$'}Sort#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val sort: GetChapterListRequest.Sort,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetChapterListRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when id, page, sort and unknown bytes all match; sort compares as an enum constant.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChapterListRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (book_id != other.book_id) return false
    if (page != other.page) return false
    if (sort != other.sort) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_id.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + sort.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """book_id=$book_id"""
    result += """page=$page"""
    result += """sort=$sort"""
    return result.joinToString(prefix = "GetChapterListRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    book_id: Int = this.book_id,
    page: Int = this.page,
    sort: GetChapterListRequest.Sort = this.sort,
    unknownFields: ByteString = this.unknownFields,
  ): GetChapterListRequest = GetChapterListRequest(book_id, page, sort, unknownFields)

  /**
   * Each constant's value is its wire number; ASC is 0 and DESC is 1.
   */
  enum class Sort(
    override val `value`: Int,
  ) : WireEnum {
    ASC(0),
    DESC(1),
    ;

    companion object {
      /**
       * ASC is given to EnumAdapter as the identity value; the adapter maps numbers back through
       * fromValue.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Sort> = object : EnumAdapter<Sort>(
        Sort::class, 
        Syntax.PROTO_2, 
        Sort.ASC
      ) {
        override fun fromValue(`value`: Int): Sort? = Sort.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Sort? = when (`value`) {
        0 -> ASC
        1 -> DESC
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetChapterListRequest> = object :
        ProtoAdapter<GetChapterListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChapterListRequest::class, 
      "type.googleapis.com/proto.GetChapterListRequest", 
      Syntax.PROTO_2, 
      null, 
      "chapterList.proto"
    ) {
      override fun encodedSize(`value`: GetChapterListRequest): Int {
        var size = value.unknownFields.size
        // Required fields are counted even at 0: book_id 0, page 0 and ASC take 2 bytes each, 6 in
        // all besides unknown bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
        size += Sort.ADAPTER.encodedSizeWithTag(3, value.sort)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetChapterListRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so fields are written sort, page, book_id after unknown
      // bytes to give forward tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: GetChapterListRequest) {
        writer.writeBytes(value.unknownFields)
        Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
      }

      override fun decode(reader: ProtoReader): GetChapterListRequest {
        // Nullable locals tell a missing field from one sent as 0.
        var book_id: Int? = null
        var page: Int? = null
        var sort: GetChapterListRequest.Sort? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book_id = ProtoAdapter.UINT32.decode(reader)
            2 -> page = ProtoAdapter.UINT32.decode(reader)
            // An unknown Sort number, such as 2, is kept as a varint under tag 3 in unknownFields;
            // sort keeps its earlier value, so with no valid value the request fails below.
            3 -> try {
              sort = Sort.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Each absent field makes decode fail with the exception from missingRequiredFields naming
        // it; later copies of a tag replace earlier ones.
        return GetChapterListRequest(
          book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
          page = page ?: throw missingRequiredFields(page, "page"),
          sort = sort ?: throw missingRequiredFields(sort, "sort"),
          unknownFields = unknownFields
        )
      }

      // Nothing is marked for redaction, so id, page and sort stay and only unknown bytes are
      // dropped.
      override fun redact(`value`: GetChapterListRequest): GetChapterListRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry ADAPTER's bytes, so unparceling checks the required fields again.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetChapterListRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
