/*
 * Models a proto2 message with one required unsigned 32-bit field, episode_id, plus preserved
 * unknown bytes. The companion ADAPTER encodes and decodes it, and CREATOR parcels it through that
 * same adapter. equals, hashCode, toString and copy each read both values, so a new field must be
 * added to each of them and to the adapter.
 */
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
import okio.ByteString

/**
 * episode_id is non-null and required, so decoding without tag 1 throws. Because it is a UINT32
 * held in an Int, wire values above Int.MAX_VALUE come back negative.
 */
class PostPurchaseShortDramaEpisodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val episode_id: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PostPurchaseShortDramaEpisodeRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws AssertionError; use the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes count toward equality, so two messages with the same episode_id but different
   * preserved bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostPurchaseShortDramaEpisodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (episode_id != other.episode_id) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, with 0 meaning not yet computed, so a result that really is
   * 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + episode_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """episode_id=$episode_id"""
    return result.joinToString(prefix = "PostPurchaseShortDramaEpisodeRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    episode_id: Int = this.episode_id,
    unknownFields: ByteString = this.unknownFields,
  ): PostPurchaseShortDramaEpisodeRequest = PostPurchaseShortDramaEpisodeRequest(episode_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PostPurchaseShortDramaEpisodeRequest> = object : ProtoAdapter<PostPurchaseShortDramaEpisodeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostPurchaseShortDramaEpisodeRequest::class, 
      "type.googleapis.com/proto.PostPurchaseShortDramaEpisodeRequest", 
      PROTO_2, 
      null, 
      "shortDrama.proto"
    ) {
      // For example, episode_id 150 gives 1 key byte plus 2 varint bytes, which is 3 bytes, plus
      // any unknown bytes.
      override fun encodedSize(value: PostPurchaseShortDramaEpisodeRequest): Int = value.unknownFields.size + UINT32.encodedSizeWithTag(1, value.episode_id)

      override fun encode(writer: ProtoWriter, value: PostPurchaseShortDramaEpisodeRequest) {
        UINT32.encodeWithTag(writer, 1, value.episode_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first here in
      // order to land after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, value: PostPurchaseShortDramaEpisodeRequest) {
        writer.writeBytes(value.unknownFields)
        UINT32.encodeWithTag(writer, 1, value.episode_id)
      }

      // A repeated tag 1 keeps the last value, and other tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): PostPurchaseShortDramaEpisodeRequest {
        var episode_id: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> episode_id = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws through missingRequiredFields when tag 1 was never read.
        return PostPurchaseShortDramaEpisodeRequest(
          episode_id = episode_id ?: throw missingRequiredFields(episode_id, "episode_id"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and episode_id is kept.
      override fun redact(value: PostPurchaseShortDramaEpisodeRequest): PostPurchaseShortDramaEpisodeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are decoded through ADAPTER, so parceling uses the protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<PostPurchaseShortDramaEpisodeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
