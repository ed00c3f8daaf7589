/*
 * Carries a request for one feature as a proto2 message, identified by a single required unsigned
 * 32-bit id, and converts it to and from wire bytes and Parcels. The companion ADAPTER handles
 * sizing, encoding and decoding and backs the Parcelable CREATOR. Unrecognised tags are kept in
 * unknownFields and written back out on encode.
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
import okio.ByteString

class GetFeatureRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val id: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFeatureRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown field bytes count toward equality along with id.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFeatureRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        return true
    }

    /**
     * A zero in the cached base-class field means not yet computed. For id 5 the result is
     * unknownFields.hashCode() * 37 + 5, stored for later calls.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        return result.joinToString(
            prefix = "GetFeatureRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(
        id: Int = this.id,
        unknownFields: ByteString = this.unknownFields,
    ): GetFeatureRequest = GetFeatureRequest(id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFeatureRequest> = object : ProtoAdapter<GetFeatureRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetFeatureRequest::class, 
            "type.googleapis.com/proto.GetFeatureRequest", 
            Syntax.PROTO_2, 
            null, 
            "home.proto"
        ) {
            // For id 1 the size is 2 bytes, one for the key and one for the varint, plus the
            // unknown bytes, while an id of 128 needs 3.
            override fun encodedSize(value: GetFeatureRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFeatureRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because this writer builds output back to front, which
            // leaves them after the id in the final bytes.
            override fun encode(writer: ReverseProtoWriter, value: GetFeatureRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // A message with no tag 1 throws instead of defaulting id to zero, and a repeated tag
            // 1 keeps the last value.
            override fun decode(reader: ProtoReader): GetFeatureRequest {
                var id: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFeatureRequest(
                    id = id ?: throw missingRequiredFields(id, "id"),
                    unknownFields = unknownFields
                )
            }

            // Keeps id and drops only the unknown bytes.
            override fun redact(value: GetFeatureRequest): GetFeatureRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Reading a Parcel decodes through ADAPTER, so a Parcel lacking id fails the same way as
        // decode.
        @JvmField
        val CREATOR: Parcelable.Creator<GetFeatureRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
