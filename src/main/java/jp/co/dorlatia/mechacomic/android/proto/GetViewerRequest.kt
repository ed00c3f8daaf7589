/*
 * Carries a required chapter_id, a required type string and an optional coin, and converts them to
 * and from proto2 bytes for viewer.proto. The constructor takes the two required fields as
 * non-null. decode throws if either one is absent, while coin may stay null throughout. equals,
 * hashCode and toString cover all three fields plus unknownFields. The companion ADAPTER writes
 * tags 1, 2 and 3 in that order and keeps unrecognised tags so they survive re-encoding. CREATOR
 * moves the message through an Android Parcel using ADAPTER.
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
 * Tags 1 and 2 are REQUIRED and non-nullable here, so no instance can exist without them. Tag 3 is
 * optional and defaults to null.
 */
class GetViewerRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.REQUIRED,
    )
    public val chapter_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.REQUIRED,
    )
    public val type: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 2,
    )
    public val coin: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetViewerRequest, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        chapter_id: Int = this.chapter_id,
        type: String = this.type,
        coin: Int? = this.coin,
        unknownFields: ByteString = this.unknownFields
    ): GetViewerRequest = GetViewerRequest(chapter_id, type, coin, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetViewerRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (chapter_id != other.chapter_id) return false
        if (type != other.type) return false
        if (coin != other.coin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + chapter_id.hashCode()
            result = result * 37 + type.hashCode()
            // A null coin contributes 0, the same as a coin of 0, since 0.hashCode() is 0. The two
            // cases still differ through equals.
            result = result * 37 + (coin?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """chapter_id=$chapter_id"""
        // type is passed through sanitize before printing, while chapter_id is printed raw. coin
        // is added only when non-null, so with a null coin the output shows just chapter_id and
        // type.
        result += """type=${sanitize(type)}"""
        coin?.let { result += """coin=$it""" }
        return result.joinToString(prefix = "GetViewerRequest{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetViewerRequest> = object : ProtoAdapter<GetViewerRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetViewerRequest::class, 
            "type.googleapis.com/proto.GetViewerRequest", 
            Syntax.PROTO_2, 
            null, 
            "viewer.proto"
        ) {
            // The total is each field's tagged size plus the raw unknownFields bytes, matching
            // exactly what the forward encode emits.
            override fun encodedSize(value: GetViewerRequest): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.chapter_id)
                size += STRING.encodedSizeWithTag(2, value.type)
                size += UINT32.encodedSizeWithTag(3, value.coin)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetViewerRequest) {
                UINT32.encodeWithTag(writer, 1, value.chapter_id)
                STRING.encodeWithTag(writer, 2, value.type)
                UINT32.encodeWithTag(writer, 3, value.coin)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the fields are pushed from tag 3 down to tag 1 to
            // leave them in ascending order in the final bytes.
            override fun encode(writer: ReverseProtoWriter, value: GetViewerRequest) {
                writer.writeBytes(value.unknownFields)
                UINT32.encodeWithTag(writer, 3, value.coin)
                STRING.encodeWithTag(writer, 2, value.type)
                UINT32.encodeWithTag(writer, 1, value.chapter_id)
            }

            override fun decode(reader: ProtoReader): GetViewerRequest {
                var chapter_id: Int? = null
                var type: String? = null
                var coin: Int? = null
                // If a tag repeats, the later value overwrites the earlier one, so the last
                // occurrence wins. Anything other than tags 1 to 3 is collected into
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> chapter_id = UINT32.decode(reader)
                        2 -> type = STRING.decode(reader)
                        3 -> coin = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are evaluated in the written order, so input holding only tag 3 fails
                // on chapter_id before type is checked. The exception built by
                // missingRequiredFields is thrown, and no message is returned.
                return GetViewerRequest(
                    chapter_id = chapter_id ?: throw missingRequiredFields(chapter_id, "chapter_id"),
                    type = type ?: throw missingRequiredFields(type, "type"),
                    coin = coin,
                    unknownFields = unknownFields
                )
            }

            // chapter_id, type and coin are all kept; only the unknown bytes are dropped.
            override fun redact(value: GetViewerRequest): GetViewerRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetViewerRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
