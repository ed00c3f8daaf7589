/*
 * Defines an immutable proto2 request with a single required string, mechacomic_id, and the
 * ADAPTER that moves it between that object and protobuf bytes. Decoding rejects input that lacks
 * tag 1. Unrecognised tags are carried along in unknownFields and written back on encode. CREATOR
 * lets Android parcels reuse the same adapter.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

class SendUpdateMechaIdMailRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val mechacomic_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUpdateMechaIdMailRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and it is hidden so Kotlin code cannot call it.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(mechacomic_id: String = this.mechacomic_id, unknownFields: ByteString =
      this.unknownFields): SendUpdateMechaIdMailRequest =
      SendUpdateMechaIdMailRequest(mechacomic_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUpdateMechaIdMailRequest) return false
    // Checks unknownFields before the id, and both must match for the two requests to be equal.
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache kept by the base class; the hash is computed only while the cache is still
    // 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mechacomic_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    return result.joinToString(prefix = "SendUpdateMechaIdMailRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * Fixed serialization id used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SendUpdateMechaIdMailRequest> = object :
        ProtoAdapter<SendUpdateMechaIdMailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendUpdateMechaIdMailRequest::class, 
      "type.googleapis.com/proto.SendUpdateMechaIdMailRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: SendUpdateMechaIdMailRequest): Int {
        var size = value.unknownFields.size
        // The size is the key plus the length prefix plus the UTF-8 bytes: an 8-byte id gives 1 +
        // 1 + 8 = 10, which is added to the unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendUpdateMechaIdMailRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SendUpdateMechaIdMailRequest) {
        // Unknown bytes are written first here because the reverse writer prepends, which leaves
        // them after tag 1 in the output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): SendUpdateMechaIdMailRequest {
        var mechacomic_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 replaces the value read before it.
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fails, naming mechacomic_id as the missing field, when no tag 1 was read.
        return SendUpdateMechaIdMailRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the same id and no unknown fields.
      override fun redact(value: SendUpdateMechaIdMailRequest): SendUpdateMechaIdMailRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from ADAPTER, so a request passed through a parcel is restored by
     * decoding its protobuf form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SendUpdateMechaIdMailRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
