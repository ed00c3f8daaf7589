/*
 * Carries one id string in a mail link reply and converts it between Kotlin objects, proto3 bytes
 * and Android parcels. Under proto3 the empty string is the default. ADAPTER therefore skips field
 * 1 when it is "", and decode starts from "", so an absent field and an empty one decode alike.
 * Unknown bytes read during decode stay in unknownFields, are written after field 1 and count in
 * equals and hashCode.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The "" default lets an instance be built with no arguments. jsonName sets the camelCase key used
 * for this field in JSON.
 */
class VerifyMailLinkResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "mechacomicId", label=
        WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val mechacomic_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VerifyMailLinkResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin and always throws; copy takes its place.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknown bytes count, so equal ids alone do not make two responses equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VerifyMailLinkResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (mechacomic_id != other.mechacomic_id) return false
        return true
    }

    /**
     * Cached with 0 meaning not yet computed; a mix that comes out as 0 is recomputed on each
     * call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mechacomic_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """mechacomic_id=${sanitize(mechacomic_id)}"""
        return result.joinToString(prefix = "VerifyMailLinkResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        mechacomic_id: String = this.mechacomic_id,
        unknownFields: ByteString = this.unknownFields
    ): VerifyMailLinkResponse = VerifyMailLinkResponse(mechacomic_id, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VerifyMailLinkResponse> = object :
            ProtoAdapter<VerifyMailLinkResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          VerifyMailLinkResponse::class,
          "type.googleapis.com/proto.VerifyMailLinkResponse",
          Syntax.PROTO_3,
          null,
          "model/mechaAccount.proto"
        ) {
            // Example: mechacomic_id "" with no unknown bytes gives 0, an empty message. The id
            // "ab" gives 1 tag byte, 1 length byte and 2 data bytes, which is 4.
            override fun encodedSize(`value`: VerifyMailLinkResponse): Int {
                var size = value.unknownFields.size
                if (value.mechacomic_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VerifyMailLinkResponse) {
                if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.mechacomic_id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because the reverse writer builds from the end, so they
            // land after field 1 as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: VerifyMailLinkResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.mechacomic_id)
            }

            // Starting from "" means input without tag 1 decodes to the default instead of
            // failing, since there is no required check. A repeated tag keeps its last value.
            override fun decode(reader: ProtoReader): VerifyMailLinkResponse {
                var mechacomic_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VerifyMailLinkResponse(
                    mechacomic_id = mechacomic_id,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy whose unknownFields are ByteString.EMPTY; mechacomic_id is left as it is.
            override fun redact(`value`: VerifyMailLinkResponse): VerifyMailLinkResponse =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels go through ADAPTER, so they share the proto3 rule that an empty id is not
        // written.
        @JvmField
        public val CREATOR: Parcelable.Creator<VerifyMailLinkResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
