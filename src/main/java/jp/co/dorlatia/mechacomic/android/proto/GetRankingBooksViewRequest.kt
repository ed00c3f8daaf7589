/*
 * Defines an immutable proto2 request message made of three required unsigned 32-bit numbers,
 * along with the Wire ProtoAdapter that serializes it. ADAPTER sizes and writes tags 1–3 in order
 * followed by the preserved unknown bytes, and it can also fill a reverse writer from the back.
 * decode collects the three values, keeps any unrecognized tags, and throws when a required tag is
 * missing. CREATOR uses ADAPTER to move the message through a Parcel, while equals, hashCode and
 * toString cover the three numbers plus unknownFields.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The numbers are declared UINT32 but stored in a Kotlin Int, so wire values above Int.MAX_VALUE
 * read back as negative, for example 4294967295 becomes -1.
 */
class GetRankingBooksViewRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val id: Int,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val type: Int,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val source: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<GetRankingBooksViewRequest, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * unknownFields is compared first, so otherwise identical requests holding different unknown
     * bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetRankingBooksViewRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (source != other.source) return false
        return true
    }

    /**
     * The value is cached after the first computation; a computed hash of exactly 0 is recomputed
     * on each call and gives the same number.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + source.hashCode()
            hashCode = result
        }
        return result
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * This always throws, and callers should use copy to change a field.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=$id"
        result += "type=$type"
        result += "source=$source"
        return result.joinToString(prefix = "GetRankingBooksViewRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: Int = this.id,
        type: Int = this.type,
        source: Int = this.source,
        unknownFields: ByteString = this.unknownFields,
    ): GetRankingBooksViewRequest = GetRankingBooksViewRequest(id, type, source, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetRankingBooksViewRequest> = object :
            ProtoAdapter<GetRankingBooksViewRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetRankingBooksViewRequest::class, 
                "type.googleapis.com/proto.GetRankingBooksViewRequest", 
                Syntax.PROTO_2, 
                null, 
                "ranking.proto"
            ) {
            // Each tag costs 1 byte plus the varint, for example id=300 gives 1 + 2 = 3 bytes. A
            // negative Int is treated as unsigned and takes 5 varint bytes.
            override fun encodedSize(`value`: GetRankingBooksViewRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.source)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: GetRankingBooksViewRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.source)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer grows from the end, so source is written before type and type
            // before id, which yields the forward tag order.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, `value`: GetRankingBooksViewRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.source)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): GetRankingBooksViewRequest {
                var id: Int? = null
                var type: Int? = null
                var source: Int? = null
                // Tags other than 1–3 are copied into the returned unknown bytes, and a repeated
                // known tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> type = ProtoAdapter.UINT32.decode(reader)
                        3 -> source = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The elvis throws stop construction when id, type or source never appeared, so 0
                // is never substituted for a missing value.
                return GetRankingBooksViewRequest(
                    id = id ?: throw com.squareup.wire.internal.missingRequiredFields(id, "id"),
                    type = type ?: throw com.squareup.wire.internal.missingRequiredFields(type, "type"),
                    source = source ?: throw com.squareup.wire.internal.missingRequiredFields(source, "source"),
                    unknownFields = unknownFields
                )
            }

            // Because none of the numbers is marked as redacted, only the unknown bytes are
            // cleared.
            override fun redact(`value`: GetRankingBooksViewRequest): GetRankingBooksViewRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel contents are the protobuf encoding produced by ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<GetRankingBooksViewRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
