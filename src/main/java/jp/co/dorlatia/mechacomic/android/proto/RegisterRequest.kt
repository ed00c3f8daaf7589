/*
 * Carries the user registration request as a proto2 message of three required strings and converts
 * it to and from protobuf bytes and Android parcels with Wire. ADAPTER emits tags 1 to 3 and then
 * any unknown bytes. Decode returns an instance only when all three tags were read. Equality and
 * hashing compare every field together with unknownFields, and CREATOR delegates to ADAPTER, so
 * parcelling uses the same encoding.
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
 * ユーザ登録時に使用する
 */
public class RegisterRequest(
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
) : AndroidMessage<RegisterRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError; use the constructor or copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (password != other.password) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in super.hashCode, with 0 marking it unset; uuid, password and
    // device_id are each folded in with factor 37 after unknownFields.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + device_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are listed unconditionally, each passed through sanitize.
    result += """uuid=${sanitize(uuid)}"""
    result += """password=${sanitize(password)}"""
    result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "RegisterRequest{", separator = ", ", postfix = "}")
  }

  /**
   * copy keeps unknownFields by default, so a changed request still re-encodes any unrecognised
   * tags it was decoded with.
   */
  public fun copy(
    uuid: String = this.uuid,
    password: String = this.password,
    device_id: String = this.device_id,
    unknownFields: ByteString = this.unknownFields,
  ): RegisterRequest = RegisterRequest(uuid, password, device_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisterRequest> = object : ProtoAdapter<RegisterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisterRequest::class, 
      "type.googleapis.com/proto.RegisterRequest", 
      Syntax.PROTO_2, 
      null, 
      "user.proto"
    ) {
      override fun encodedSize(value: RegisterRequest): Int {
        var size = value.unknownFields.size
        // Each string adds a key byte, a length varint and its UTF-8 bytes; a 36-character ASCII
        // uuid adds 1 + 1 + 36 = 38 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RegisterRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RegisterRequest) {
        writer.writeBytes(value.unknownFields)
        // Tags are written 3, 2, 1 after the unknown bytes because the reverse writer prepends,
        // which yields the same byte order as encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      override fun decode(reader: ProtoReader): RegisterRequest {
        var uuid: String? = null
        var password: String? = null
        var device_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Duplicate tags overwrite, so the last uuid, password or device_id in the input wins;
            // tags other than 1 to 3 are stored as unknown bytes.
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Arguments are evaluated in order, so when several fields are missing, the exception
        // names only the first null one, with uuid checked before password and password before
        // device_id.
        return RegisterRequest(
          uuid = uuid ?: throw missingRequiredFields(uuid, "uuid"),
          password = password ?: throw missingRequiredFields(password, "password"),
          device_id = device_id ?: throw missingRequiredFields(device_id, "device_id"),
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the three strings unchanged and unknownFields emptied.
      override fun redact(value: RegisterRequest): RegisterRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling writes and reads the bytes produced by ADAPTER, so the required-field check in
    // decode also guards unparcelling.
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisterRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
