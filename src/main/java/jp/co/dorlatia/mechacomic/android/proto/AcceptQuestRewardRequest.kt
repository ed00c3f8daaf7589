/*
 * Carries a single required uint32 field, mission_id, as a proto2 message that is also an Android
 * Parcelable. ADAPTER turns it into protobuf bytes and back. It keeps any fields it does not know
 * in unknownFields and writes them out again. CREATOR builds parcels through the same adapter.
 * Decoding fails when field 1 is absent.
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

@Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
class AcceptQuestRewardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val mission_id: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AcceptQuestRewardRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; new values are made with the constructor or copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcceptQuestRewardRequest) return false
    // unknownFields count, so two requests with the same mission_id but different extra bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (mission_id != other.mission_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; a hash that comes out
    // as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mission_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mission_id=$mission_id"""
    return result.joinToString(prefix = "AcceptQuestRewardRequest{", separator = ", ", postfix = "}")
  }

  fun copy(mission_id: Int = this.mission_id, unknownFields: ByteString = this.unknownFields):
      AcceptQuestRewardRequest = AcceptQuestRewardRequest(mission_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AcceptQuestRewardRequest> = object :
        ProtoAdapter<AcceptQuestRewardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AcceptQuestRewardRequest::class, 
      "type.googleapis.com/proto.AcceptQuestRewardRequest", 
      Syntax.PROTO_2, 
      null, 
      "quest.proto"
    ) {
      override fun encodedSize(value: AcceptQuestRewardRequest): Int {
        var size = value.unknownFields.size
        // Tag byte plus varint: mission_id 5 takes 1+1 = 2 bytes and 300 takes 1+2 = 3; a negative
        // Int is read as unsigned and takes a 5-byte varint.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.mission_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AcceptQuestRewardRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mission_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run backwards to give the same byte
      // order as the forward encode: field 1, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: AcceptQuestRewardRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mission_id)
      }

      override fun decode(reader: ProtoReader): AcceptQuestRewardRequest {
        var mission_id: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> mission_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without field 1 throws here instead of building a request.
        return AcceptQuestRewardRequest(
          mission_id = mission_id ?: throw missingRequiredFields(mission_id, "mission_id"),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; mission_id is kept.
      override fun redact(value: AcceptQuestRewardRequest): AcceptQuestRewardRequest =
          value.copy(
      unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AcceptQuestRewardRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
