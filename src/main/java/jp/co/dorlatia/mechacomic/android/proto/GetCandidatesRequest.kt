/*
 * Carries one required string as a proto2 message, moved between bytes and Android parcels by
 * ADAPTER. The text is always written, even when empty, and decode fails if tag 1 never arrives;
 * unknown tags are kept as bytes and count in equals and hashCode.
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
 * Asks for the search candidates (books, authors, tags, labels) that match text.
 */
class GetCandidatesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val text: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCandidatesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws AssertionError when reached; use copy for changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCandidatesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters that would clash with the braces and commas of this text form.
    result += """text=${sanitize(text)}"""
    return result.joinToString(prefix = "GetCandidatesRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    text: String = this.text,
    unknownFields: ByteString = this.unknownFields,
  ): GetCandidatesRequest = GetCandidatesRequest(text, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetCandidatesRequest> = object :
        ProtoAdapter<GetCandidatesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCandidatesRequest::class, 
      "type.googleapis.com/proto.GetCandidatesRequest", 
      Syntax.PROTO_2, 
      null, 
      "home.proto"
    ) {
      override fun encodedSize(`value`: GetCandidatesRequest): Int {
        var size = value.unknownFields.size
        // Required, so there is no default check: an empty text costs 2 bytes (key and zero
        // length) and three ASCII letters cost 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetCandidatesRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetCandidatesRequest) {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes go first because this writer fills from the end, leaving the text ahead of
        // them in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): GetCandidatesRequest {
        // Nullable here so a request with no tag 1 can be told apart from one with an empty
        // string.
        var text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent text makes decode fail with the exception from missingRequiredFields naming text;
        // a repeated tag 1 keeps the last string.
        return GetCandidatesRequest(
          text = text ?: throw missingRequiredFields(text, "text"),
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the text is kept and only unknown bytes are dropped.
      override fun redact(`value`: GetCandidatesRequest): GetCandidatesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry ADAPTER's bytes, so unparceling applies the same required-field check.
    @JvmField
    val CREATOR: Parcelable.Creator<GetCandidatesRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
