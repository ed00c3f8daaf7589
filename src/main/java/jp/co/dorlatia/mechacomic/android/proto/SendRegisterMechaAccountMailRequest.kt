/*
 * Holds a proto2 request with one required string, mechacomic_id, plus any unknown fields kept
 * from the wire, and converts it to and from protobuf bytes and Android parcels. The companion
 * ADAPTER does the sizing, encoding, decoding and redaction. The constructor passes that adapter
 * to AndroidMessage, and CREATOR reuses it. Instances are immutable, and copy produces changed
 * versions.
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

class SendRegisterMechaAccountMailRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val mechacomic_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendRegisterMechaAccountMailRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws, because the Nothing builder type means there is no
   * builder; build with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(mechacomic_id: String = this.mechacomic_id, unknownFields: ByteString = this.unknownFields):
      SendRegisterMechaAccountMailRequest = SendRegisterMechaAccountMailRequest(mechacomic_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendRegisterMechaAccountMailRequest) return false
    // Unknown fields count, so two requests with the same id but different retained unknown bytes
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base-class field, where 0 means not computed yet, so a hash that really works
    // out to 0 is recomputed on every call.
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
    return result.joinToString(prefix = "SendRegisterMechaAccountMailRequest{", separator = ", ",
        postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SendRegisterMechaAccountMailRequest> = object :
        ProtoAdapter<SendRegisterMechaAccountMailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendRegisterMechaAccountMailRequest::class, 
      "type.googleapis.com/proto.SendRegisterMechaAccountMailRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: SendRegisterMechaAccountMailRequest): Int {
        var size = value.unknownFields.size
        // Example: id "abc" takes 1 key byte for tag 1, 1 length byte and 3 data bytes, so 5 plus
        // the size of unknownFields.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendRegisterMechaAccountMailRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SendRegisterMechaAccountMailRequest) {
        // The reverse writer fills its buffer from the end, so writing unknownFields first places
        // them after tag 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): SendRegisterMechaAccountMailRequest {
        var mechacomic_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one wins; all other tags
            // are kept and returned by forEachTag as unknownFields.
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 never appeared, the id is still null and this throws, so a decoded request
        // always has an id.
        return SendRegisterMechaAccountMailRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
          unknownFields = unknownFields
        )
      }

      override fun redact(value: SendRegisterMechaAccountMailRequest):
          SendRegisterMechaAccountMailRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendRegisterMechaAccountMailRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
