/*
 * Holds a login request with three required strings (uuid, password and device_id) and converts it
 * to and from protobuf bytes and Android parcels. All byte work lives in the companion's ADAPTER.
 * Sizing and forward encoding go in tag order 1, 2, 3 and then add unknown fields. Reverse
 * encoding goes in the opposite order, which gives the same bytes. Decoding collects fields by tag
 * and throws if any of the three is missing. The class's equality, cached hash and copy take in
 * all three fields together with unknownFields.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable; every field must be given, and unknownFields defaults to empty for objects built in
 * code.
 */
class LoginRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val uuid: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val password: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  public val device_id: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoginRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the way to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginRequest) return false
    // Two requests differing only in preserved unknown tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (password != other.password) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not computed yet, so a genuine hash of 0 is rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds fields in a fixed order with factor 37 and wrapping Int overflow; for hashes u, a, b
      // and c the result is ((u*37 + a)*37 + b)*37 + c.
      result = result * 37 + uuid.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + device_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string passes through sanitize before the parts are joined with ", " inside braces.
    result += """uuid=${sanitize(uuid)}"""
    result += """password=${sanitize(password)}"""
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "LoginRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    uuid: String = this.uuid,
    password: String = this.password,
    device_id: String = this.device_id,
    unknownFields: ByteString = this.unknownFields,
  ): LoginRequest = LoginRequest(uuid, password, device_id, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LoginRequest> = object : ProtoAdapter<LoginRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginRequest::class, 
      "type.googleapis.com/proto.LoginRequest", 
      Syntax.PROTO_2, 
      null, 
      "user.proto"
    ) {
      override fun encodedSize(value: LoginRequest): Int {
        // Has to equal what encode writes, because it sets length prefixes; device_id "xyz" under
        // tag 3 costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoginRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output back to front, so writing unknowns, then 3, 2, 1 puts
      // tag 1 first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: LoginRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): LoginRequest {
        // Null marks a field not yet read, which the required check below depends on.
        var uuid: String? = null
        var password: String? = null
        var device_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears twice keeps its last value.
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction happens only when all three fields arrived; otherwise missingRequiredFields
        // supplies the exception thrown for the first missing one, checked in the order uuid,
        // password, device_id.
        return LoginRequest(
          uuid = uuid ?: throw missingRequiredFields(uuid, "uuid"),
          password = password ?: throw missingRequiredFields(password, "password"),
          device_id = device_id ?: throw missingRequiredFields(device_id, "device_id"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; uuid, password and device_id are copied unchanged.
      override fun redact(value: LoginRequest): LoginRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, which must already exist, so parcels use the same protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<LoginRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
