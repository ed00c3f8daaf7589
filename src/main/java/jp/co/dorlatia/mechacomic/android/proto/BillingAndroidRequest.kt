/*
 * The message is proto2 with both fields REQUIRED, so the constructor takes two non-null strings
 * and has no defaults for them. Encoding writes both fields every time, even when a string is
 * empty, unlike the proto3 messages that skip defaults. Decoding gathers the fields into nullables
 * and throws if either is still null at the end. Equality, hashing and copy include the unknown
 * fields; redaction drops only those.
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
 * Message for proto.BillingAndroidRequest in store.proto, using proto2: a Play purchase's original
 * JSON (receipt) and its signature, both required.
 */
class BillingAndroidRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val receipt: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val signature: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillingAndroidRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy; this always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillingAndroidRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (receipt != other.receipt) return false
    if (signature != other.signature) return false
    return true
  }

  /**
   * The hash is cached with 0 meaning not yet computed, so a zero result is recomputed on each
   * call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + receipt.hashCode()
      result = result * 37 + signature.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The values go through sanitize, not redaction, so toString output contains the receipt and
    // signature text.
    result += """receipt=${sanitize(receipt)}"""
    result += """signature=${sanitize(signature)}"""
    return result.joinToString(prefix = "BillingAndroidRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    receipt: String = this.receipt,
    signature: String = this.signature,
    unknownFields: ByteString = this.unknownFields,
  ): BillingAndroidRequest = BillingAndroidRequest(receipt, signature, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BillingAndroidRequest> = object :
        ProtoAdapter<BillingAndroidRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillingAndroidRequest::class, 
      "type.googleapis.com/proto.BillingAndroidRequest", 
      Syntax.PROTO_2, 
      null, 
      "store.proto"
    ) {
      // Neither field is skipped. An empty receipt still adds 2 bytes: a key byte and a zero
      // length.
      override fun encodedSize(`value`: BillingAndroidRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.signature)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BillingAndroidRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, signature before receipt, so the final bytes match the forward
      // order.
      override fun encode(writer: ReverseProtoWriter, `value`: BillingAndroidRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
      }

      // The null starting values mark a field as not seen; a repeated tag keeps the last value.
      override fun decode(reader: ProtoReader): BillingAndroidRequest {
        var receipt: String? = null
        var signature: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> receipt = ProtoAdapter.STRING.decode(reader)
            2 -> signature = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Receipt is checked first, so when both are missing only receipt is named in the thrown
        // exception.
        return BillingAndroidRequest(
          receipt = receipt ?: throw missingRequiredFields(receipt, "receipt"),
          signature = signature ?: throw missingRequiredFields(signature, "signature"),
          unknownFields = unknownFields
        )
      }

      // The receipt and signature are kept as they are; only the unknown fields are cleared.
      override fun redact(`value`: BillingAndroidRequest): BillingAndroidRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BillingAndroidRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
