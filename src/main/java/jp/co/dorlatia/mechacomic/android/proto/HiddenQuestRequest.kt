/*
 * Defines a proto2 message with one required string field, quest_ids, and keeps unrecognised
 * fields as raw bytes. The companion ADAPTER sizes, encodes, decodes and redacts it. CREATOR
 * reuses that adapter so the message can travel in Android Parcels.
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

public class HiddenQuestRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val quest_ids: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HiddenQuestRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so create instances with the constructor or copy.
   */
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HiddenQuestRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (quest_ids != other.quest_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. For
    // example, an unknown-field hash of 5 and a quest_ids hash of 2 give 5 * 37 + 2 = 187. A
    // result that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + quest_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // quest_ids is passed through sanitize, and unknownFields are left out of the text.
    result += """quest_ids=${sanitize(quest_ids)}"""
    return result.joinToString(prefix = "HiddenQuestRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(quest_ids: String = this.quest_ids, unknownFields: ByteString = this.unknownFields): HiddenQuestRequest =
      HiddenQuestRequest(quest_ids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HiddenQuestRequest> = object : ProtoAdapter<HiddenQuestRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HiddenQuestRequest::class, 
      "type.googleapis.com/proto.HiddenQuestRequest", 
      Syntax.PROTO_2, 
      null, 
      "quest.proto"
    ) {
      // The size is the unknown bytes plus tag, length prefix and UTF-8 body, so a three-character
      // ASCII quest_ids adds 1 + 1 + 3 = 5 bytes.
      override fun encodedSize(`value`: HiddenQuestRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.quest_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HiddenQuestRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.quest_ids)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so unknownFields are written first and
      // land after field 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: HiddenQuestRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.quest_ids)
      }

      override fun decode(reader: ProtoReader): HiddenQuestRequest {
        var quest_ids: String? = null
        // forEachTag returns the unknown fields collected by readUnknownField, and if tag 1
        // repeats, the last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> quest_ids = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without tag 1 fails here with the exception built by missingRequiredFields.
        return HiddenQuestRequest(
          quest_ids = quest_ids ?: throw missingRequiredFields(quest_ids, "quest_ids"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; quest_ids is kept because it is not marked redacted.
      override fun redact(`value`: HiddenQuestRequest): HiddenQuestRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HiddenQuestRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
