/*
 * Models a request carrying a single required verify_token string, and converts it between this
 * object and proto2 bytes through ADAPTER. Unrecognized bytes met during decoding are kept in
 * unknownFields and written back after the token. This means they survive a decode followed by a
 * re-encode, while redact drops them. CREATOR builds Android Parcelable support on the same
 * adapter.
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

class UpdateMechaIdRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val verify_token: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateMechaIdRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builder not support in javaInterop",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateMechaIdRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (verify_token != other.verify_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is the unknown-fields hash times 37 plus the token's String hash. It is stored in
    // the base class after the first nonzero result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + verify_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """verify_token=${sanitize(verify_token)}"""
    return result.joinToString(prefix = "UpdateMechaIdRequest{", separator = ", ", postfix = "}")
  }

  /**
   * By default copy keeps unknownFields, so a new token still carries extra bytes received earlier
   * unless ByteString.EMPTY is passed.
   */
  fun copy(verify_token: String = this.verify_token, unknownFields: ByteString =
      this.unknownFields): UpdateMechaIdRequest = UpdateMechaIdRequest(verify_token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateMechaIdRequest> = object : ProtoAdapter<UpdateMechaIdRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateMechaIdRequest::class, 
      "type.googleapis.com/proto.UpdateMechaIdRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: UpdateMechaIdRequest): Int {
        var size = value.unknownFields.size
        // A 10-character ASCII token counts as 1 tag byte, 1 length byte and 10 data bytes, which
        // is 12 bytes on top of the unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateMechaIdRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateMechaIdRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
      }

      override fun decode(reader: ProtoReader): UpdateMechaIdRequest {
        var verify_token: String? = null
        // If tag 1 never appears, verify_token stays null and the elvis below throws via
        // missingRequiredFields instead of building an instance.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> verify_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateMechaIdRequest(
          verify_token = verify_token ?: throw missingRequiredFields(verify_token, "verify_token"),
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UpdateMechaIdRequest): UpdateMechaIdRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The creator reads a Parcel back through ADAPTER's decode, so parcel data without
    // verify_token fails the same way wire input does.
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateMechaIdRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
