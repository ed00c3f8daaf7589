package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

// Generated code from Wire protocol buffer compiler. Do not edit.
// Source: proto.GetCommentListRequest in comment.proto
class GetCommentListRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED
  )
  val chapter_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1,
    label = WireField.Label.REQUIRED
  )
  val page: Int,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetCommentListRequest${'$'}Sort#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.REQUIRED
  )
  val sort: Sort,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3
  )
  val score: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4
  )
  val is_secret: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetCommentListRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCommentListRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (chapter_id != other.chapter_id) return false
    if (page != other.page) return false
    if (sort != other.sort) return false
    if (score != other.score) return false
    if (is_secret != other.is_secret) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chapter_id.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + sort.hashCode()
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (is_secret?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """chapter_id=$chapter_id"""
    result += """page=$page"""
    result += """sort=$sort"""
    if (score != null) result += """score=$score"""
    if (is_secret != null) result += """is_secret=$is_secret"""
    return result.joinToString(prefix = "GetCommentListRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    chapter_id: Int = this.chapter_id,
    page: Int = this.page,
    sort: Sort = this.sort,
    score: Int? = this.score,
    is_secret: Boolean? = this.is_secret,
    unknownFields: ByteString = this.unknownFields
  ): GetCommentListRequest = GetCommentListRequest(chapter_id, page, sort, score, is_secret,
      unknownFields)

  enum class Sort(
    override val `value`: Int
  ) : WireEnum {
    LATEST(0),
    LIKE_COUNT(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Sort> = object : EnumAdapter<Sort>(
          Sort::class, 
          PROTO_2, 
          LATEST
      ) {
        override fun fromValue(`value`: Int): Sort? = Sort.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Sort? = when (value) {
        0 -> LATEST
        1 -> LIKE_COUNT
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetCommentListRequest> = object :
        ProtoAdapter<GetCommentListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCommentListRequest::class, 
      "type.googleapis.com/proto.GetCommentListRequest", 
      PROTO_2, 
      null, 
      "comment.proto"
    ) {
      override fun encodedSize(value: GetCommentListRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.chapter_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
        size += Sort.ADAPTER.encodedSizeWithTag(3, value.sort)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.score)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_secret)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCommentListRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.chapter_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetCommentListRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
        Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.chapter_id)
      }

      override fun decode(reader: ProtoReader): GetCommentListRequest {
        var chapter_id: Int? = null
        var page: Int? = null
        var sort: Sort? = null
        var score: Int? = null
        var is_secret: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chapter_id = ProtoAdapter.UINT32.decode(reader)
            2 -> page = ProtoAdapter.UINT32.decode(reader)
            3 -> try {
              sort = Sort.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> score = ProtoAdapter.UINT32.decode(reader)
            5 -> is_secret = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCommentListRequest(
          chapter_id = chapter_id ?: throw missingRequiredFields(chapter_id, "chapter_id"),
          page = page ?: throw missingRequiredFields(page, "page"),
          sort = sort ?: throw missingRequiredFields(sort, "sort"),
          score = score,
          is_secret = is_secret,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetCommentListRequest): GetCommentListRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetCommentListRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
