/*
 * Defines a proto2 request message made of three required strings: a verification token, a new
 * password and its confirmation. Its companion ADAPTER sizes, encodes, decodes and redacts
 * instances, and CREATOR reuses that adapter for Android parceling. Decoding fails unless all
 * three tags are present. The class itself never compares new_password with confirm_new_password.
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

class ResetPasswordRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.REQUIRED, schemaIndex = 0)
  val verify_token: String,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.REQUIRED, schemaIndex = 1)
  val new_password: String,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.REQUIRED, schemaIndex = 2)
  val confirm_new_password: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ResetPasswordRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetPasswordRequest) return false
    // Preserved unknown bytes count toward equality alongside the three strings.
    if (unknownFields != other.unknownFields) return false
    if (verify_token != other.verify_token) return false
    if (new_password != other.new_password) return false
    if (confirm_new_password != other.confirm_new_password) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose hash is
    // truly 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so swapping the values of new_password and
      // confirm_new_password usually changes the hash.
      result = result * 37 + verify_token.hashCode()
      result = result * 37 + new_password.hashCode()
      result = result * 37 + confirm_new_password.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is always printed, since none is optional, and sanitize is applied to each
    // string value.
    result += """verify_token=${sanitize(verify_token)}"""
    result += """new_password=${sanitize(new_password)}"""
    result += """confirm_new_password=${sanitize(confirm_new_password)}"""
    return result.joinToString(prefix = "ResetPasswordRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    verify_token: String = this.verify_token,
    new_password: String = this.new_password,
    confirm_new_password: String = this.confirm_new_password,
    unknownFields: ByteString = this.unknownFields
  ): ResetPasswordRequest = ResetPasswordRequest(verify_token, new_password, confirm_new_password,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResetPasswordRequest> = object :
        ProtoAdapter<ResetPasswordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResetPasswordRequest::class, 
      "type.googleapis.com/proto.ResetPasswordRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      // Each string costs its key byte, a length varint and its UTF-8 bytes; an 8-character ASCII
      // new_password adds 1 + 1 + 8 = 10 bytes.
      override fun encodedSize(value: ResetPasswordRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.confirm_new_password)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResetPasswordRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_new_password)
        // Unknown bytes follow the known fields, so fields this class does not declare survive a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Writes in descending tag order because the reverse writer prepends, which gives the same
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ResetPasswordRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
      }

      override fun decode(reader: ProtoReader): ResetPasswordRequest {
        var verify_token: String? = null
        var new_password: String? = null
        var confirm_new_password: String? = null
        // A repeated tag overwrites the earlier value, and any other tag is collected into the
        // unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> verify_token = ProtoAdapter.STRING.decode(reader)
            2 -> new_password = ProtoAdapter.STRING.decode(reader)
            3 -> confirm_new_password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Each of the three fields is checked in turn, and any null makes decode throw.
        return ResetPasswordRequest(
          verify_token = verify_token ?: throw missingRequiredFields(verify_token, "verify_token"),
          new_password = new_password ?: throw missingRequiredFields(new_password, "new_password"),
          confirm_new_password = confirm_new_password ?: throw
              missingRequiredFields(confirm_new_password, "confirm_new_password"),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; the token and both passwords are kept as they are.
      override fun redact(value: ResetPasswordRequest): ResetPasswordRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ResetPasswordRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
