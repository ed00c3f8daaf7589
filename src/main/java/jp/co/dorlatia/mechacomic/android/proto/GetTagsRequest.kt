/*
 * Holds a list of selected tag ids and converts it to and from proto2 bytes for home.proto.
 * Instances come from the constructor or copy. equals and hashCode cover the ids plus
 * unknownFields. The companion ADAPTER sizes, writes and reads field 1 as repeated uint32. Tags it
 * does not recognise are gathered into unknownFields on decode and written back unchanged on
 * encode, so a round trip keeps them. CREATOR lets Android parcel the message through that same
 * adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GetTagsRequest(
    selected_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetTagsRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.REPEATED,
    )
    /**
     * Field 1 is a repeated uint32 held in a Kotlin Int, so a wire value above 2147483647 reads
     * back negative; for example, 4294967295 becomes -1.
     */
    public val selected_ids: List<Int> = immutableCopyOf("selected_ids", selected_ids)

    fun copy(
        selected_ids: List<Int> = this.selected_ids,
        unknownFields: ByteString = this.unknownFields
    ): GetTagsRequest = GetTagsRequest(selected_ids, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTagsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (selected_ids != other.selected_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A message whose hash
        // happens to work out to 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + selected_ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list adds nothing, so the output is just GetTagsRequest{}.
        if (selected_ids.isNotEmpty()) result += """selected_ids=$selected_ids"""
        return result.joinToString(prefix = "GetTagsRequest{", separator = ", ", postfix = "}")
    }

    /**
     * No builder exists here, so every call throws AssertionError instead of returning; use copy
     * to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetTagsRequest> = object : ProtoAdapter<GetTagsRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetTagsRequest::class, 
            "type.googleapis.com/proto.GetTagsRequest", 
            Syntax.PROTO_2, 
            null, 
            "home.proto"
        ) {
            override fun encodedSize(value: GetTagsRequest): Int {
                var size = value.unknownFields.size
                // A non-packed repeated field pays one tag plus one varint for every element, and
                // an empty list adds 0.
                size += UINT32.asRepeated().encodedSizeWithTag(1, value.selected_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetTagsRequest) {
                UINT32.asRepeated().encodeWithTag(writer, 1, value.selected_ids)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
            // forward encode and unknownFields still land last in the output.
            override fun encode(writer: ReverseProtoWriter, value: GetTagsRequest) {
                writer.writeBytes(value.unknownFields)
                UINT32.asRepeated().encodeWithTag(writer, 1, value.selected_ids)
            }

            override fun decode(reader: ProtoReader): GetTagsRequest {
                val selected_ids = mutableListOf<Int>()
                // forEachTag returns the bytes of every tag handed to readUnknownField. Each tag-1
                // occurrence appends one id, so ids keep their wire order and duplicates are kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> selected_ids.add(UINT32.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTagsRequest(
                    selected_ids = selected_ids,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; selected_ids survives because its field carries no
            // redaction mark.
            override fun redact(value: GetTagsRequest): GetTagsRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetTagsRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
