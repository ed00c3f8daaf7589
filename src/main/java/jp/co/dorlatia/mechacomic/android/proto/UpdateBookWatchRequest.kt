/*
 * Represents a request to set whether a book is watched, as a proto2 message with a required book
 * id and a required boolean. The companion ADAPTER writes and reads protobuf bytes, and a
 * Parcelable CREATOR uses that adapter for Android parcels. Encoding always emits both fields.
 * Decoding rejects input that lacks either field by throwing from missingRequiredFields.
 * Unrecognised tags travel along in unknownFields so they survive a decode and re-encode.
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
 * book_id is stored as an Int but coded as unsigned 32-bit, so large ids show up negative on the
 * Kotlin side.
 */
public class UpdateBookWatchRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val book_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val is_watched: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateBookWatchRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; copy is the way to derive a changed request.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateBookWatchRequest) return false
        // Differing unrecognised bytes make two requests unequal even when book_id and is_watched
        // match.
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (is_watched != other.is_watched) return false
        return true
    }

    public override fun hashCode(): Int {
        // Caches the hash in the base class; a computed value of zero is never cached and is
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + book_id.hashCode()
            result = result * 37 + is_watched.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """book_id=$book_id"""
        result += """is_watched=$is_watched"""
        return result.joinToString(prefix = "UpdateBookWatchRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        book_id: Int = this.book_id,
        is_watched: Boolean = this.is_watched,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateBookWatchRequest = UpdateBookWatchRequest(book_id, is_watched, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UpdateBookWatchRequest> = object : ProtoAdapter<UpdateBookWatchRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateBookWatchRequest::class,
            "type.googleapis.com/proto.UpdateBookWatchRequest",
            Syntax.PROTO_2,
            null,
            "book.proto"
        ) {
            public override fun encodedSize(value: UpdateBookWatchRequest): Int {
                var size = value.unknownFields.size
                // Both fields are always sized; for example, book_id 5 takes 1 tag byte plus a
                // 1-byte varint and is_watched takes 2 bytes, for 4 bytes before unknowns.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_watched)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: UpdateBookWatchRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_watched)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, hence unknowns first, then tag 2,
            // then tag 1.
            public override fun encode(writer: ReverseProtoWriter, `value`: UpdateBookWatchRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_watched)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            public override fun decode(reader: ProtoReader): UpdateBookWatchRequest {
                // Start as null so the checks after the loop can tell whether each tag was seen at
                // all.
                var book_id: Int? = null
                var is_watched: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> is_watched = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateBookWatchRequest(
                    book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
                    is_watched = is_watched ?: throw missingRequiredFields(is_watched, "is_watched"),
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; book_id and is_watched pass through unchanged.
            public override fun redact(`value`: UpdateBookWatchRequest): UpdateBookWatchRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateBookWatchRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
