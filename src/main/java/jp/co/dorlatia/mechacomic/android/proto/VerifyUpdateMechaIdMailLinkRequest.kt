/*
 * Carries one required token string, reads and writes it as proto2 protobuf bytes, and passes it
 * through Android Parcels. ADAPTER in the companion does sizing, writing in both directions,
 * reading and redaction. CREATOR parcels through that adapter. Any tag other than 1 is kept
 * verbatim in unknownFields and emitted after the token. A decode without tag 1 throws, so an
 * instance always holds a token.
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

class VerifyUpdateMechaIdMailLinkRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
    )
    public val verify_token: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerifyUpdateMechaIdMailLinkRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use the constructor or copy to make changed
   * instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared as well as the token, so extra unrecognized tags make otherwise
   * equal requests differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifyUpdateMechaIdMailLinkRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (verify_token != other.verify_token) return false
    return true
  }

  /**
   * Memoized in the inherited hashCode field, with 0 meaning not computed; a true hash of 0 is
   * therefore recalculated each time.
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
    return result.joinToString(prefix = "VerifyUpdateMechaIdMailLinkRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(verify_token: String = this.verify_token, unknownFields: ByteString =
      this.unknownFields): VerifyUpdateMechaIdMailLinkRequest =
      VerifyUpdateMechaIdMailLinkRequest(verify_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifyUpdateMechaIdMailLinkRequest> = object :
        ProtoAdapter<VerifyUpdateMechaIdMailLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifyUpdateMechaIdMailLinkRequest::class, 
      "type.googleapis.com/proto.VerifyUpdateMechaIdMailLinkRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      // Required, so even an empty token adds its key and length; for "abcd" that is 1 + 1 + 4 = 6
      // bytes, plus any unknown bytes.
      public override fun encodedSize(value: VerifyUpdateMechaIdMailLinkRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: VerifyUpdateMechaIdMailLinkRequest):
          Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
        writer.writeBytes(value.unknownFields)
      }

      // This writer prepends, so unknown bytes go first here to land last in the output, matching
      // the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          value: VerifyUpdateMechaIdMailLinkRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
      }

      public override fun decode(reader: ProtoReader): VerifyUpdateMechaIdMailLinkRequest {
        var verify_token: String? = null
        // If tag 1 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> verify_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The token is checked for presence here; absence raises the missing-field error.
        return VerifyUpdateMechaIdMailLinkRequest(
          verify_token = verify_token ?: throw missingRequiredFields(verify_token,
              "verify_token"),
          unknownFields = unknownFields
        )
      }

      // The token is kept and the unknown bytes are cleared.
      public override fun redact(value: VerifyUpdateMechaIdMailLinkRequest):
          VerifyUpdateMechaIdMailLinkRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VerifyUpdateMechaIdMailLinkRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
