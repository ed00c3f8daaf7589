/*
 * Carries a single receipt string as a proto2 message in which receipt is required. Unlike the
 * proto3 messages, the adapter writes receipt on every encode, even when it is empty, and decode
 * fails when tag 1 never appears. Unknown tags survive in unknownFields, and CREATOR makes the
 * message parcelable through the same adapter.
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
 * receipt is non-null, and an empty string counts as present, because the required check in decode
 * only looks for null.
 */
class BillingIosRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING",   label=WireField.Label.REQUIRED, schemaIndex = 0)
    val receipt: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillingIosRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BillingIosRequest> = object : ProtoAdapter<BillingIosRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillingIosRequest::class, 
            "type.googleapis.com/proto.BillingIosRequest", 
            Syntax.PROTO_2, 
            null, 
            "store.proto"
        ) {
            // There is no default check here: tag 1 is always counted, so an empty receipt still
            // costs a tag byte and a zero length byte, 2 bytes in all.
            override fun encodedSize(value: BillingIosRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BillingIosRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first so that, once the reverse buffer is read front to
            // back, they follow the receipt.
            override fun encode(writer: ReverseProtoWriter, value: BillingIosRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
            }

            // receipt starts as null so that a missing tag can be told apart from an empty string.
            // A second tag 1 replaces the first.
            override fun decode(reader: ProtoReader): BillingIosRequest {
                val token = reader.beginMessage()
                var receipt: String? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> receipt = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is closed before the required field is checked.
                return BillingIosRequest(
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                    receipt = receipt ?: throw missingRequiredFields(receipt, "receipt")
                )
            }

            // Only unknownFields are cleared, and receipt is kept as is.
            override fun redact(value: BillingIosRequest): BillingIosRequest = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BillingIosRequest> = AndroidMessage.newCreator(ADAPTER)
    }

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * No null check is needed, since receipt is a non-null String and the required rule therefore
     * holds for every copy.
     */
    fun copy(receipt: String = this.receipt, unknownFields: ByteString = this.unknownFields): BillingIosRequest = BillingIosRequest(receipt, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillingIosRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (receipt != other.receipt) return false
        return true
    }

    /**
     * The hash is cached in the base field, with 0 meaning not yet computed. It combines the
     * unknown bytes and the receipt with the multiplier 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + receipt.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only the receipt is shown, and it passes through sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """receipt=${sanitize(receipt)}"""
        return result.joinToString(prefix = "BillingIosRequest{", separator = ", ", postfix = "}")
    }
}
