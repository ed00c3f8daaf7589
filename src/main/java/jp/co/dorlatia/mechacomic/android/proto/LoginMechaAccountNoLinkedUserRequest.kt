/*
 * Holds a login request with two required strings, mechacomic_id and password, and converts it to
 * and from protobuf bytes and Android parcels. The companion's ADAPTER does all conversion.
 * encodedSize and both encode methods handle field 1, field 2, then any unknown fields kept from
 * an earlier decode. decode rebuilds the object and throws if either field is absent. equals,
 * hashCode and copy all cover the two fields plus unknownFields, and CREATOR sends parceling
 * through ADAPTER.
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
 * Instances are immutable; unknownFields keeps tags this schema does not define, so they survive a
 * decode followed by an encode.
 */
class LoginMechaAccountNoLinkedUserRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val mechacomic_id: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val password: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoginMechaAccountNoLinkedUserRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginMechaAccountNoLinkedUserRequest) return false
    // Unknown fields count toward equality, so two requests with the same id and password but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    if (password != other.password) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash, and Int overflow wraps; for hashes u, m
      // and p the result is (u*37 + m)*37 + p.
      result = result * 37 + mechacomic_id.hashCode()
      result = result * 37 + password.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    result += """password=${sanitize(password)}"""
    return result.joinToString(prefix = "LoginMechaAccountNoLinkedUserRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    mechacomic_id: String = this.mechacomic_id,
    password: String = this.password,
    unknownFields: ByteString = this.unknownFields,
  ): LoginMechaAccountNoLinkedUserRequest = LoginMechaAccountNoLinkedUserRequest(mechacomic_id, password,
      unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LoginMechaAccountNoLinkedUserRequest> = object :
        ProtoAdapter<LoginMechaAccountNoLinkedUserRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginMechaAccountNoLinkedUserRequest::class, 
      "type.googleapis.com/proto.LoginMechaAccountNoLinkedUserRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: LoginMechaAccountNoLinkedUserRequest): Int {
        // Must match encode byte for byte, because writers use it for length prefixes; tag 1 with
        // value "ab" costs 1 key byte, 1 length byte and 2 data bytes, 4 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoginMechaAccountNoLinkedUserRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown fields, then 2, then 1 yields
      // the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: LoginMechaAccountNoLinkedUserRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): LoginMechaAccountNoLinkedUserRequest {
        // Nullable so a field that never arrived can be told apart from an empty string.
        var mechacomic_id: String? = null
        var password: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A field still null after the loop makes missingRequiredFields build an exception naming
        // it, which is thrown instead of returning an object.
        return LoginMechaAccountNoLinkedUserRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
          password = password ?: throw missingRequiredFields(password, "password"),
          unknownFields = unknownFields
        )
      }

      // Keeps mechacomic_id and password as they are and only clears unknownFields.
      override fun redact(value: LoginMechaAccountNoLinkedUserRequest): LoginMechaAccountNoLinkedUserRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Declared after ADAPTER because it is built from it; a parcel carries the message as ADAPTER
    // encodes it.
    @JvmField
    public val CREATOR: Parcelable.Creator<LoginMechaAccountNoLinkedUserRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
