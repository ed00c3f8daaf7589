/*
 * Represents a proto2 request whose only declared field is the required string mechacomic_id,
 * together with any unrecognised fields, and serialises it through the companion ADAPTER. Reads go
 * through decode, and writes go through encodedSize and either encode. Android parcels go through
 * CREATOR, which builds on the same adapter. copy, equals and hashCode all treat unknownFields as
 * part of the value.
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

class SendResetPasswordMailRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val mechacomic_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendResetPasswordMailRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep this instance's values, so copy() alone gives an equal request.
   */
  fun copy(mechacomic_id: String = this.mechacomic_id, unknownFields: ByteString =
      this.unknownFields): SendResetPasswordMailRequest =
      SendResetPasswordMailRequest(mechacomic_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendResetPasswordMailRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the unknownFields hash times 37 plus the id hash, then stores the result so later
      // calls skip the work.
      result = result * 37 + mechacomic_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are not printed; sanitize escapes characters such as commas and braces in the
    // id so they cannot be mistaken for the separators.
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    return result.joinToString(prefix = "SendResetPasswordMailRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Encodes as length-delimited when nested in another message and records its type URL and
     * source file; AndroidMessage and CREATOR both use this instance.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SendResetPasswordMailRequest> = object :
        ProtoAdapter<SendResetPasswordMailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendResetPasswordMailRequest::class, 
      "type.googleapis.com/proto.SendResetPasswordMailRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      override fun encodedSize(value: SendResetPasswordMailRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendResetPasswordMailRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        // Unknown bytes go after tag 1, so fields this code does not know survive a decode and
        // re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SendResetPasswordMailRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): SendResetPasswordMailRequest {
        var mechacomic_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Only tag 1 is recognised; every other tag is read and kept as raw unknown data.
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws through missingRequiredFields when tag 1 was absent, rather than building a
        // request without an id.
        return SendResetPasswordMailRequest(
          mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
          unknownFields = unknownFields
        )
      }

      // Keeps mechacomic_id, which is not marked as redacted, and drops the retained unknown
      // bytes.
      override fun redact(value: SendResetPasswordMailRequest): SendResetPasswordMailRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendResetPasswordMailRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
