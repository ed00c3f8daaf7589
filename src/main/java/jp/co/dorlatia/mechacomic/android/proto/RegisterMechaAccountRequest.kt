/*
 * Models the account registration request as a proto2 message with three required strings and
 * moves it between objects, protobuf bytes and Android parcels with Wire. ADAPTER writes the
 * fields in tag order 1 to 3 and then unknownFields. Decode rejects input that is missing any of
 * the three fields. equals, hashCode and copy cover every field plus unknownFields, and hashCode
 * caches its result in the base message. CREATOR parcels instances through ADAPTER, so the parcel
 * holds the same wire bytes.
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
 * アカウント登録のリクエスト
 */
public class RegisterMechaAccountRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val verify_token: String,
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
  public val confirm_password: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RegisterMechaAccountRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError and cannot be called from Kotlin because of the ERROR deprecation
   * level; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterMechaAccountRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (verify_token != other.verify_token) return false
    if (password != other.password) return false
    if (confirm_password != other.confirm_password) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning unset; the result is ((unknownFields*37 +
    // verify_token)*37 + password)*37 + confirm_password in Int arithmetic, which wraps silently
    // on overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + verify_token.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + confirm_password.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Required fields are always printed, each passed through sanitize before joining.
    result += """verify_token=${sanitize(verify_token)}"""
    result += """password=${sanitize(password)}"""
    result += """confirm_password=${sanitize(confirm_password)}"""
    return result.joinToString(prefix = "RegisterMechaAccountRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    verify_token: String = this.verify_token,
    password: String = this.password,
    confirm_password: String = this.confirm_password,
    unknownFields: ByteString = this.unknownFields,
  ): RegisterMechaAccountRequest = RegisterMechaAccountRequest(verify_token, password,
      confirm_password, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisterMechaAccountRequest> = object :
        ProtoAdapter<RegisterMechaAccountRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisterMechaAccountRequest::class, 
      "type.googleapis.com/proto.RegisterMechaAccountRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: RegisterMechaAccountRequest): Int {
        var size = value.unknownFields.size
        // Required strings are counted even when they are empty; for example, verify_token "abc"
        // costs one key byte (tag 1, length-delimited), one length byte and three data bytes, 5
        // bytes in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.confirm_password)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RegisterMechaAccountRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_password)
        // unknownFields are written after the known tags, so tags this class does not recognise
        // survive a decode followed by an encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RegisterMechaAccountRequest) {
        // The reverse writer prepends, so writing the unknown bytes first and then tags 3 to 1
        // makes the finished output read tag 1, 2, 3 and then the unknown bytes, exactly as the
        // forward encode does.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
      }

      override fun decode(reader: ProtoReader): RegisterMechaAccountRequest {
        // Nullable locals record whether each required tag was seen; a repeated tag keeps the last
        // value read.
        var verify_token: String? = null
        var password: String? = null
        var confirm_password: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> verify_token = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> confirm_password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field still null after the last tag makes decode throw the exception from
        // missingRequiredFields, so no instance is built from incomplete input; an empty string
        // still counts as present. Arguments are checked in order, so verify_token is reported
        // before password and confirm_password.
        return RegisterMechaAccountRequest(
          verify_token = verify_token ?: throw missingRequiredFields(verify_token,
              "verify_token"),
          password = password ?: throw missingRequiredFields(password, "password"),
          confirm_password = confirm_password ?:
              throw missingRequiredFields(confirm_password, "confirm_password"),
          unknownFields = unknownFields
        )
      }

      // Keeps all three strings unchanged and clears only unknownFields.
      override fun redact(value: RegisterMechaAccountRequest): RegisterMechaAccountRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Writing to and reading from a parcel both go through ADAPTER, so decode's required-field
    // check also applies when unparcelling.
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisterMechaAccountRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
