/*
 * Holds one required token string, reads and writes it as proto2 protobuf bytes, and passes it
 * through Android Parcels. The companion ADAPTER works out the size, writes, reads and redacts the
 * message. CREATOR builds parceling on that same adapter, so a Parcel carries the same bytes. Tags
 * other than 1 are kept as raw bytes in unknownFields and written back out after the token.
 * Decoding throws when tag 1 is absent, so every decoded instance has a token.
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

class VerifyResetPasswordMailLinkRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
    )
    public val verify_token: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerifyResetPasswordMailLinkRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and Kotlin callers cannot see it; build new values with the constructor or
   * copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Preserved unknown bytes take part, so two requests with the same token but different
   * unrecognized tags are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifyResetPasswordMailLinkRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (verify_token != other.verify_token) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose real hash is 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + verify_token.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """verify_token=${sanitize(verify_token)}"""
    return result.joinToString(prefix = "VerifyResetPasswordMailLinkRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(verify_token: String = this.verify_token, unknownFields: ByteString =
      this.unknownFields): VerifyResetPasswordMailLinkRequest =
      VerifyResetPasswordMailLinkRequest(verify_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifyResetPasswordMailLinkRequest> = object :
        ProtoAdapter<VerifyResetPasswordMailLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifyResetPasswordMailLinkRequest::class, 
      "type.googleapis.com/proto.VerifyResetPasswordMailLinkRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      // The token counts even when empty, because the field is required; for "abc" the size is 1
      // key byte, 1 length byte and 3 UTF-8 bytes, 5 in all, plus unknown bytes.
      public override fun encodedSize(value: VerifyResetPasswordMailLinkRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: VerifyResetPasswordMailLinkRequest):
          Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: VerifyResetPasswordMailLinkRequest): Unit {
        // The reverse writer fills from the end, so the steps run opposite to the forward encode
        // to give identical bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
      }

      public override fun decode(reader: ProtoReader): VerifyResetPasswordMailLinkRequest {
        var verify_token: String? = null
        // A repeated tag 1 overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> verify_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 throws instead of building a request with a null token.
        return VerifyResetPasswordMailLinkRequest(
          verify_token = verify_token ?: throw missingRequiredFields(verify_token,
              "verify_token"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the token stays as it is.
      public override fun redact(value: VerifyResetPasswordMailLinkRequest):
          VerifyResetPasswordMailLinkRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VerifyResetPasswordMailLinkRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
