/*
 * Carries a request that sets whether the comment picked by the numeric comment_id is liked, and
 * converts it to and from proto2 bytes via the companion ADAPTER. The object holds the two
 * required values and any unrecognized bytes from decoding. equals, hashCode and copy include
 * those bytes, and redact removes them. ADAPTER handles sizing, both encode directions and decode.
 * CREATOR reuses it for Android Parcels.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * コメントのいいね済みを変更する
 *
 */
class UpdateCommentLikeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val comment_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val is_liked: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateCommentLikeRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builder not support in javaInterop",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateCommentLikeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (comment_id != other.comment_id) return false
    if (is_liked != other.is_liked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // As a worked case, take h as the unknown-fields hash, comment_id 5 and is_liked true. The
      // result is (h*37 + 5)*37 + 1231, because Boolean.hashCode is 1231 for true and 1237 for
      // false. Int overflow simply wraps.
      result = result * 37 + comment_id.hashCode()
      result = result * 37 + is_liked.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """comment_id=$comment_id"""
    result += """is_liked=$is_liked"""
    return result.joinToString(prefix = "UpdateCommentLikeRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    comment_id: Int = this.comment_id,
    is_liked: Boolean = this.is_liked,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateCommentLikeRequest = UpdateCommentLikeRequest(comment_id, is_liked, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateCommentLikeRequest> = object :
        ProtoAdapter<UpdateCommentLikeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateCommentLikeRequest::class, 
      "type.googleapis.com/proto.UpdateCommentLikeRequest", 
      Syntax.PROTO_2, 
      null, 
      "comment.proto"
    ) {
      override fun encodedSize(value: UpdateCommentLikeRequest): Int {
        var size = value.unknownFields.size
        // UINT32 writes the Int as an unsigned varint. comment_id 300 takes 1 tag byte plus 2
        // varint bytes. A negative Int is treated as unsigned and takes 5 bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_liked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateCommentLikeRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_liked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateCommentLikeRequest) {
        // Unknown fields are written first here because ReverseProtoWriter builds the output from
        // the end. They still land after fields 1 and 2, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_liked)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id)
      }

      override fun decode(reader: ProtoReader): UpdateCommentLikeRequest {
        var comment_id: Int? = null
        var is_liked: Boolean? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // gathered for any tag other than 1 or 2. If tag 1 or 2 appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> comment_id = ProtoAdapter.UINT32.decode(reader)
            2 -> is_liked = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateCommentLikeRequest(
          comment_id = comment_id ?: throw missingRequiredFields(comment_id, "comment_id"),
          is_liked = is_liked ?: throw missingRequiredFields(is_liked, "is_liked"),
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so comment_id and is_liked both survive. Only the unknown
      // bytes are cleared.
      override fun redact(value: UpdateCommentLikeRequest): UpdateCommentLikeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateCommentLikeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
