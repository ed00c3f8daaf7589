/*
 * Represents a login request made of an identifier, a password and a device identifier, and all
 * three are required under proto2 rules. The companion ADAPTER writes the three strings under tags
 * 1 to 3 and reads them back. Decoding fails when any of the three is absent. Unknown tags are
 * kept in unknownFields and written after the known fields. CREATOR carries the message through
 * Android parcels using that same ADAPTER.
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

/**
 * All three fields are non-null parameters with no defaults, so an instance cannot be built
 * without every required value.
 */
class LoginMechaAccountLinkedUserRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val mechacomic_id: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val password: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val device_id: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoginMechaAccountLinkedUserRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; derive changed instances with copy instead.
   */
  @Deprecated("Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared too, so messages with equal strings but different unknown data
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginMechaAccountLinkedUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    if (password != other.password) return false
    if (device_id != other.device_id) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a combined
   * value of exactly 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mechacomic_id.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + device_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    result += """password=${sanitize(password)}"""
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "LoginMechaAccountLinkedUserRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Returns a new instance; each argument left out keeps the receiver's current value.
   */
  fun copy(
    mechacomic_id: String = this.mechacomic_id,
    password: String = this.password,
    device_id: String = this.device_id,
    unknownFields: ByteString = this.unknownFields,
  ): LoginMechaAccountLinkedUserRequest = LoginMechaAccountLinkedUserRequest(mechacomic_id, password,
      device_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoginMechaAccountLinkedUserRequest> = object :
        ProtoAdapter<LoginMechaAccountLinkedUserRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginMechaAccountLinkedUserRequest::class, 
      "type.googleapis.com/proto.LoginMechaAccountLinkedUserRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      // Each required string is counted unconditionally, with no empty or default check, because
      // encode also writes all three every time.
      override fun encodedSize(`value`: LoginMechaAccountLinkedUserRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
        return size
      }

      // Fields go in ascending tag order, and the preserved unknown bytes come last.
      override fun encode(writer: ProtoWriter, `value`: LoginMechaAccountLinkedUserRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first and tags 3
      // down to 1 follow. This yields the same final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LoginMechaAccountLinkedUserRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      // Nullable locals record whether each tag was seen at all. When a tag appears more than
      // once, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): LoginMechaAccountLinkedUserRequest {
        var mechacomic_id: String? = null
        var password: String? = null
        var device_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // After the loop, the fields are checked in the order mechacomic_id, password, device_id.
        // The first one still null throws the exception built by missingRequiredFields for that
        // field, so an incomplete message is never constructed.
        return LoginMechaAccountLinkedUserRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id,
              "mechacomic_id"),
          password = password ?: throw missingRequiredFields(password, "password"),
          device_id = device_id ?: throw missingRequiredFields(device_id, "device_id"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three strings are kept unchanged.
      override fun redact(`value`: LoginMechaAccountLinkedUserRequest): LoginMechaAccountLinkedUserRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels hold the message as bytes written and read by ADAPTER, so reading a parcel applies
    // the same required-field check as decode.
    @JvmField
    val CREATOR: Parcelable.Creator<LoginMechaAccountLinkedUserRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
