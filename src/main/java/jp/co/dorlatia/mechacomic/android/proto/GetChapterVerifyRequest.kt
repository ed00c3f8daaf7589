package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

// Generated code from Wire protocol buffer compiler. Do not edit.
// Source: proto.GetChapterVerifyRequest in chapter.proto
class GetChapterVerifyRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED
  )
  val book_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.REQUIRED
  )
  val chapter_ids_split_with_comma: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  val is_free_only: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val attribution_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4
  )
  val is_app_point_only: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetChapterVerifyRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChapterVerifyRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (book_id != other.book_id) return false
    if (chapter_ids_split_with_comma != other.chapter_ids_split_with_comma) return false
    if (is_free_only != other.is_free_only) return false
    if (attribution_token != other.attribution_token) return false
    if (is_app_point_only != other.is_app_point_only) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_id.hashCode()
      result = result * 37 + chapter_ids_split_with_comma.hashCode()
      result = result * 37 + (is_free_only?.hashCode() ?: 0)
      result = result * 37 + (attribution_token?.hashCode() ?: 0)
      result = result * 37 + (is_app_point_only?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """book_id=$book_id"""
    result += """chapter_ids_split_with_comma=${sanitize(chapter_ids_split_with_comma)}"""
    if (is_free_only != null) result += """is_free_only=$is_free_only"""
    if (attribution_token != null) result += """attribution_token=${sanitize(attribution_token)}"""
    if (is_app_point_only != null) result += """is_app_point_only=$is_app_point_only"""
    return result.joinToString(prefix = "GetChapterVerifyRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    book_id: Int = this.book_id,
    chapter_ids_split_with_comma: String = this.chapter_ids_split_with_comma,
    is_free_only: Boolean? = this.is_free_only,
    attribution_token: String? = this.attribution_token,
    is_app_point_only: Boolean? = this.is_app_point_only,
    unknownFields: ByteString = this.unknownFields
  ): GetChapterVerifyRequest = GetChapterVerifyRequest(book_id, chapter_ids_split_with_comma,
      is_free_only, attribution_token, is_app_point_only, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetChapterVerifyRequest> = object :
        ProtoAdapter<GetChapterVerifyRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChapterVerifyRequest::class, 
      "type.googleapis.com/proto.GetChapterVerifyRequest", 
      PROTO_2, 
      null, 
      "chapter.proto"
    ) {
      override fun encodedSize(value: GetChapterVerifyRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chapter_ids_split_with_comma)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_free_only)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.attribution_token)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_app_point_only)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChapterVerifyRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_free_only)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_app_point_only)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetChapterVerifyRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_app_point_only)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_free_only)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
      }

      override fun decode(reader: ProtoReader): GetChapterVerifyRequest {
        var book_id: Int? = null
        var chapter_ids_split_with_comma: String? = null
        var is_free_only: Boolean? = null
        var attribution_token: String? = null
        var is_app_point_only: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book_id = ProtoAdapter.UINT32.decode(reader)
            2 -> chapter_ids_split_with_comma = ProtoAdapter.STRING.decode(reader)
            3 -> is_free_only = ProtoAdapter.BOOL.decode(reader)
            4 -> attribution_token = ProtoAdapter.STRING.decode(reader)
            5 -> is_app_point_only = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChapterVerifyRequest(
          book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
          chapter_ids_split_with_comma = chapter_ids_split_with_comma ?:
              throw
              missingRequiredFields(chapter_ids_split_with_comma,
              "chapter_ids_split_with_comma"),
          is_free_only = is_free_only,
          attribution_token = attribution_token,
          is_app_point_only = is_app_point_only,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetChapterVerifyRequest): GetChapterVerifyRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetChapterVerifyRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
