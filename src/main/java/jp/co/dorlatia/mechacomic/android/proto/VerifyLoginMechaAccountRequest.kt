/*
 * Holds a login check request made of two required strings and converts it between Kotlin objects,
 * proto2 bytes and Android parcels. ADAPTER does the converting. encodedSize and both encode
 * methods write field 1, then field 2, then any unknown bytes kept from decoding. decode rebuilds
 * the object and throws when either field is absent. equals, hashCode and copy all treat
 * unknownFields as part of the value, so fields this class does not know survive a decode, copy
 * and re-encode.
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
 * Neither field has a default, so callers must pass both. unknownFields defaults to empty for
 * objects built in code.
 */
class VerifyLoginMechaAccountRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED,
        schemaIndex = 0)
    val mechacomic_id: String,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED,
        schemaIndex = 1)
    val password: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VerifyLoginMechaAccountRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin and always throws; build changed instances with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared first, so two requests with the same id and password but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VerifyLoginMechaAccountRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (mechacomic_id != other.mechacomic_id) return false
        if (password != other.password) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. If
     * the mix itself comes out as 0, it is recomputed on every call, which gives the same answer
     * without caching.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mechacomic_id.hashCode()
            result = result * 37 + password.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Output looks like VerifyLoginMechaAccountRequest{mechacomic_id=..., password=...};
     * unknownFields are left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """mechacomic_id=${sanitize(mechacomic_id)}"""
        result += """password=${sanitize(password)}"""
        return result.joinToString(prefix = "VerifyLoginMechaAccountRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        mechacomic_id: String = this.mechacomic_id,
        password: String = this.password,
        unknownFields: ByteString = this.unknownFields
    ): VerifyLoginMechaAccountRequest = VerifyLoginMechaAccountRequest(mechacomic_id, password, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VerifyLoginMechaAccountRequest> = object :
            ProtoAdapter<VerifyLoginMechaAccountRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          VerifyLoginMechaAccountRequest::class,
          "type.googleapis.com/proto.VerifyLoginMechaAccountRequest",
          Syntax.PROTO_2,
          null,
          "mechaAccount.proto"
        ) {
            // Must match what encode writes. Example: mechacomic_id "abc" costs 1 tag byte, 1
            // length byte and 3 data bytes, which is 5. Adding password "pw" (4 bytes) with no
            // unknown bytes gives 9.
            override fun encodedSize(`value`: VerifyLoginMechaAccountRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VerifyLoginMechaAccountRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. The steps therefore run opposite
            // to the forward encode so the bytes still read field 1, field 2, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: VerifyLoginMechaAccountRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
            }

            override fun decode(reader: ProtoReader): VerifyLoginMechaAccountRequest {
                var mechacomic_id: String? = null
                var password: String? = null
                // forEachTag reads to the end of the message and returns the bytes gathered by
                // readUnknownField. A tag that appears twice keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
                        2 -> password = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A field that never appeared is still null here, and the exception from
                // missingRequiredFields is thrown, so incomplete input never yields an object.
                return VerifyLoginMechaAccountRequest(
                mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
                password = password ?: throw missingRequiredFields(password, "password"),
                unknownFields = unknownFields
                )
            }

            override fun redact(`value`: VerifyLoginMechaAccountRequest): VerifyLoginMechaAccountRequest =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels are written and read through ADAPTER, so the parcel form follows the field list
        // above.
        @JvmField
        public val CREATOR: Parcelable.Creator<VerifyLoginMechaAccountRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
