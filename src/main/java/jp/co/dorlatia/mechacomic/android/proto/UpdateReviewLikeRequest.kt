/*
 * Models a proto2 request that pairs a required uint32 review_id with a required bool is_liked,
 * and holds its Wire adapter and Parcelable creator. Both fields are always encoded, and decode
 * throws when either is missing. review_id is a Kotlin Int carried as an unsigned varint, so
 * values above Int.MAX_VALUE appear as negative Ints. Unknown tags are preserved through decode
 * and encode.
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

class UpdateReviewLikeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val review_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val is_liked: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateReviewLikeRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateReviewLikeRequest) return false
    // Unknown bytes take part in equality along with both fields.
    if (unknownFields != other.unknownFields) return false
    if (review_id != other.review_id) return false
    if (is_liked != other.is_liked) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode gives 1231 for true and 1237 for false. The result wraps on Int overflow
      // and is cached in hashCode.
      result = result * 37 + review_id.hashCode()
      result = result * 37 + is_liked.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """review_id=$review_id"""
    result += """is_liked=$is_liked"""
    return result.joinToString(prefix = "UpdateReviewLikeRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    review_id: Int = this.review_id,
    is_liked: Boolean = this.is_liked,
    unknownFields: ByteString = this.unknownFields
  ): UpdateReviewLikeRequest = UpdateReviewLikeRequest(review_id, is_liked, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateReviewLikeRequest> = object :
        ProtoAdapter<UpdateReviewLikeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateReviewLikeRequest::class, 
      "type.googleapis.com/proto.UpdateReviewLikeRequest", 
      Syntax.PROTO_2, 
      null, 
      "review.proto"
    ) {
      public override fun encodedSize(value: UpdateReviewLikeRequest): Int {
        var size = value.unknownFields.size
        // For review_id 300 and is_liked true, this is 1 key byte plus 2 varint bytes, then 1 + 1,
        // for 5 bytes in all. A negative review_id takes 5 varint bytes as unsigned.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.review_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_liked)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UpdateReviewLikeRequest) {
        // Fields are written in tag order, then the unknown bytes, matching the reverse encode
        // below.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.review_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_liked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: UpdateReviewLikeRequest) {
        // Reversed order (unknown, 2, 1), because this writer fills from the end.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_liked)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.review_id)
      }

      public override fun decode(reader: ProtoReader): UpdateReviewLikeRequest {
        // Nullable locals record whether each required tag was seen.
        var review_id: Int? = null
        var is_liked: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The varint is read into an Int, so an id of 2^31 or more comes back negative.
            1 -> review_id = ProtoAdapter.UINT32.decode(reader)
            // Wire accepts only 0 and 1 here and throws on any other varint.
            2 -> is_liked = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If either field never appeared, missingRequiredFields builds an exception naming it, and
        // construction is aborted.
        return UpdateReviewLikeRequest(
          review_id = review_id ?: throw missingRequiredFields(review_id, "review_id"),
          is_liked = is_liked ?: throw missingRequiredFields(is_liked, "is_liked"),
          unknownFields = unknownFields
        )
      }

      // Keeps review_id and is_liked and drops only unknownFields.
      public override fun redact(value: UpdateReviewLikeRequest): UpdateReviewLikeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel contents are the adapter's protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateReviewLikeRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
