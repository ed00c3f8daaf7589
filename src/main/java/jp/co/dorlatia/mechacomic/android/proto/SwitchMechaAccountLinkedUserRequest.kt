/*
 * Models a proto2 request holding three required strings, mechacomic_id, password and device_id,
 * along with the Wire adapter that sizes, writes and reads it. Instances are immutable, and copy
 * makes altered versions. ADAPTER is the only path between the object and bytes, and CREATOR
 * reuses it for Parcelable. Decoding fails if any of tags 1–3 is absent. Any other tag is kept in
 * unknownFields and written back after the known fields, and equality and the cached hash cover
 * the three strings plus those unknown bytes.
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

class SwitchMechaAccountLinkedUserRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val mechacomic_id: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val password: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val device_id: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SwitchMechaAccountLinkedUserRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are not available",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws AssertionError, and the hidden deprecation stops Kotlin callers from
   * reaching it, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwitchMechaAccountLinkedUserRequest) return false
    // Preserved unknown bytes count toward equality, so two requests with identical strings but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    if (password != other.password) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed. A hash that really works
    // out to 0 is therefore recomputed on each call, which only repeats work because the fields
    // never change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so swapping two equal-length
      // strings between fields still changes the hash.
      result = result * 37 + mechacomic_id.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + device_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "mechacomic_id=${sanitize(mechacomic_id)}"
    result += "password=${sanitize(password)}"
    result += "device_id=${sanitize(device_id)}"
    return result.joinToString(prefix = "SwitchMechaAccountLinkedUserRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    mechacomic_id: String = this.mechacomic_id,
    password: String = this.password,
    device_id: String = this.device_id,
    unknownFields: ByteString = this.unknownFields
  ): SwitchMechaAccountLinkedUserRequest = SwitchMechaAccountLinkedUserRequest(mechacomic_id,
      password, device_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SwitchMechaAccountLinkedUserRequest> = object :
        ProtoAdapter<SwitchMechaAccountLinkedUserRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SwitchMechaAccountLinkedUserRequest::class, 
      "type.googleapis.com/proto.SwitchMechaAccountLinkedUserRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      // The size is the unknown byte count plus tag, length prefix and content for each string.
      // For example, mechacomic_id "abc" costs 1 tag byte + 1 length byte + 3 = 5. All three
      // fields are counted even when empty, because proto2 required fields are never skipped.
      override fun encodedSize(value: SwitchMechaAccountLinkedUserRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
        return size
      }

      // Fields go out in ascending tag order, followed by the raw unknown bytes.
      override fun encode(writer: ProtoWriter, value: SwitchMechaAccountLinkedUserRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards to give the
      // same byte layout as the forward encode, with unknown bytes written first and ending up
      // last.
      override fun encode(writer: ReverseProtoWriter, value: SwitchMechaAccountLinkedUserRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): SwitchMechaAccountLinkedUserRequest {
        // Null marks a tag not yet seen. If a tag repeats, the later value overwrites the earlier
        // one.
        var mechacomic_id: String? = null
        var password: String? = null
        var device_id: String? = null
        // forEachTag runs the block once per tag and returns the bytes that readUnknownField
        // collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Each missing required string throws the exception built by missingRequiredFields, which
        // names that field, so no instance is ever built with a hole.
        return SwitchMechaAccountLinkedUserRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id,
              "mechacomic_id"),
          password = password ?: throw missingRequiredFields(password, "password"),
          device_id = device_id ?: throw missingRequiredFields(device_id, "device_id"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps all three strings as they are.
      override fun redact(value: SwitchMechaAccountLinkedUserRequest): SwitchMechaAccountLinkedUserRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel holds the same bytes as encode produces.
    @JvmField
    val CREATOR: Parcelable.Creator<SwitchMechaAccountLinkedUserRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
