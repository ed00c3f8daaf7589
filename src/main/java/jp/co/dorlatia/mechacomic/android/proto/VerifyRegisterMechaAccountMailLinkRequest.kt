/*
 * Wraps one required token for checking a registration mail link and converts it between Kotlin
 * objects, proto2 bytes and Android parcels. ADAPTER always writes field 1, followed by any
 * retained unknown bytes. Its decode throws when the token is missing, so every instance holds a
 * non-null token. unknownFields take part in equals, hashCode and copy, letting unrecognised
 * fields pass through a decode and re-encode unchanged.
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
 * verify_token has no default, so it must always be supplied; unknownFields defaults to empty.
 */
class VerifyRegisterMechaAccountMailLinkRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED,
        schemaIndex = 0)
    val verify_token: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VerifyRegisterMechaAccountMailLinkRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin and always throws; make modified instances with copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A different set of retained unknown bytes makes two requests unequal even when the tokens
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VerifyRegisterMechaAccountMailLinkRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (verify_token != other.verify_token) return false
        return true
    }

    /**
     * Computed once and stored in the inherited field, with 0 meaning not yet computed. With empty
     * unknownFields the result is the hash of ByteString.EMPTY times 37 plus the token's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + verify_token.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Produces VerifyRegisterMechaAccountMailLinkRequest{verify_token=...}, without unknownFields.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """verify_token=${sanitize(verify_token)}"""
        return result.joinToString(prefix =
                "VerifyRegisterMechaAccountMailLinkRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        verify_token: String = this.verify_token,
        unknownFields: ByteString = this.unknownFields
    ): VerifyRegisterMechaAccountMailLinkRequest = VerifyRegisterMechaAccountMailLinkRequest(verify_token,
            unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VerifyRegisterMechaAccountMailLinkRequest> = object :
                ProtoAdapter<VerifyRegisterMechaAccountMailLinkRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          VerifyRegisterMechaAccountMailLinkRequest::class,
          "type.googleapis.com/proto.VerifyRegisterMechaAccountMailLinkRequest",
          Syntax.PROTO_2,
          null,
          "mechaAccount.proto"
        ) {
            // The length prefix grows with the token. Example: a 200-byte token needs 2 length
            // bytes because the varint passes 127, so the size is 1 + 2 + 200 = 203 plus any
            // unknown bytes.
            override fun encodedSize(`value`: VerifyRegisterMechaAccountMailLinkRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.verify_token)
                return size
            }

            override fun encode(writer: ProtoWriter,
                    `value`: VerifyRegisterMechaAccountMailLinkRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so unknown bytes are written first and end
            // up after field 1.
            override fun encode(writer: ReverseProtoWriter,
                    `value`: VerifyRegisterMechaAccountMailLinkRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.verify_token)
            }

            override fun decode(reader: ProtoReader): VerifyRegisterMechaAccountMailLinkRequest {
                var verify_token: String? = null
                // Reads until the message ends. Tags other than 1 are kept as unknown bytes, and a
                // repeated tag 1 keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> verify_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A token that never appeared is still null here, so the exception from
                // missingRequiredFields is thrown rather than an object being built.
                return VerifyRegisterMechaAccountMailLinkRequest(
                verify_token = verify_token ?: throw missingRequiredFields(verify_token,
                        "verify_token"),
                unknownFields = unknownFields
                )
            }

            override
            // Only unknownFields are replaced, with ByteString.EMPTY; verify_token is kept.
            fun redact(`value`: VerifyRegisterMechaAccountMailLinkRequest):
            VerifyRegisterMechaAccountMailLinkRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels are encoded and decoded with ADAPTER, so a parcel lacking the token also fails
        // on read.
        @JvmField
        public val CREATOR: Parcelable.Creator<VerifyRegisterMechaAccountMailLinkRequest> =
                AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
