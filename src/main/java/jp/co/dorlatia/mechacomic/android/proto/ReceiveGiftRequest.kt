/*
 * Carries a single required gift_id as a proto2 message, encoded as a uint32 at tag 1, along with
 * any unrecognized bytes. The companion ADAPTER writes gift_id whatever its value. Decoding fails
 * when tag 1 is absent. Redaction keeps gift_id and drops only the unknown bytes. CREATOR reuses
 * the adapter for Parcelable, and copy is the way to derive a changed request.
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
import okio.ByteString

/**
 * gift_id is a constructor property with no default, so every request must be built with an
 * explicit id.
 */
class ReceiveGiftRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val gift_id: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReceiveGiftRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReceiveGiftRequest) return false
        if (unknownFields != other.unknownFields) return false
        // Requests are equal only when both the unknown bytes and gift_id match.
        return gift_id == other.gift_id
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An Int hashes to itself, so with an unknownFields hash of h and gift_id 5 the result
            // is h*37+5.
            result = result * 37 + gift_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // gift_id is printed with no emptiness check, so even 0 shows as gift_id=0.
        result += """gift_id=$gift_id"""
        return result.joinToString(prefix = "ReceiveGiftRequest{", separator = ", ", postfix = "}")
    }

    fun copy(gift_id: Int = this.gift_id, unknownFields: ByteString = this.unknownFields): ReceiveGiftRequest =
        ReceiveGiftRequest(gift_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReceiveGiftRequest> = object : ProtoAdapter<ReceiveGiftRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReceiveGiftRequest::class, 
            "type.googleapis.com/proto.ReceiveGiftRequest", 
            Syntax.PROTO_2, 
            null, 
            "gift.proto"
        ) {
            override fun encodedSize(`value`: ReceiveGiftRequest): Int {
                var size = value.unknownFields.size
                // The uint32 size is counted for gift_id with no check for 0, which matches encode
                // writing the field unconditionally.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ReceiveGiftRequest) {
                // encodeWithTag writes the tag for any non-null value, so a gift_id of 0 is still
                // written, as a required field must be.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ReceiveGiftRequest) {
                writer.writeBytes(value.unknownFields)
                // Unknown bytes are written first because the reverse writer fills from the end,
                // which puts them after gift_id in the output.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id)
            }

            override fun decode(reader: ProtoReader): ReceiveGiftRequest {
                // Null marks that tag 1 has not been seen yet; this is what lets decode detect a
                // missing required field.
                var gift_id: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each assignment replaces the last, so
                        // the final value read wins.
                        1 -> gift_id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReceiveGiftRequest(
                    gift_id = gift_id ?: throw missingRequiredFields(gift_id, "gift_id"),
                    unknownFields = unknownFields
                )
            }

            // gift_id passes through unchanged, and only the unknown bytes are cleared.
            override fun redact(`value`: ReceiveGiftRequest): ReceiveGiftRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveGiftRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
