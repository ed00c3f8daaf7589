/*
 * Carries a book id and a favourite flag as a proto2 message in which both fields are required.
 * The companion ADAPTER handles protobuf bytes, and a Parcelable CREATOR reuses it. Both fields
 * are always written, even when book_id is 0 or the flag is false. Decoding collects each field
 * into a nullable local and throws through missingRequiredFields if either never appeared, so no
 * instance can be built from bytes that lack one. Unrecognised tags are kept in unknownFields and
 * written out again on encode.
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
 * book_id holds the bits of an unsigned 32-bit value in a Kotlin Int, so ids above Int.MAX_VALUE
 * read back as negative numbers.
 */
public class UpdateBookFavoriteRequest(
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
    val is_favorite: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateBookFavoriteRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a change goes through copy or the constructor instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateBookFavoriteRequest) return false
        // Unknown fields take part in equality, not just the two declared fields.
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (is_favorite != other.is_favorite) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, with zero meaning "not computed", and each field
        // is folded in with a multiplier of 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + book_id.hashCode()
            result = result * 37 + is_favorite.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """book_id=$book_id"""
        result += """is_favorite=$is_favorite"""
        return result.joinToString(prefix = "UpdateBookFavoriteRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        book_id: Int = this.book_id,
        is_favorite: Boolean = this.is_favorite,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateBookFavoriteRequest = UpdateBookFavoriteRequest(book_id, is_favorite, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UpdateBookFavoriteRequest> = object :
                ProtoAdapter<UpdateBookFavoriteRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateBookFavoriteRequest::class,
            "type.googleapis.com/proto.UpdateBookFavoriteRequest",
            Syntax.PROTO_2,
            null,
            "book.proto"
        ) {
            public override fun encodedSize(value: UpdateBookFavoriteRequest): Int {
                var size = value.unknownFields.size
                // Both fields are counted without any default check; for example, book_id 300
                // costs 1 tag byte plus a 2-byte varint and is_favorite costs 1 + 1, giving 5
                // bytes plus unknowns.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_favorite)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: UpdateBookFavoriteRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_favorite)
                writer.writeBytes(value.unknownFields)
            }

            // Written in reverse (unknowns, tag 2, tag 1) because this writer prepends, so the
            // final order matches the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: UpdateBookFavoriteRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_favorite)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            public override fun decode(reader: ProtoReader): UpdateBookFavoriteRequest {
                // Nullable locals tell "never sent" apart from a real 0 or false, which the
                // required-field check below depends on.
                var book_id: Int? = null
                var is_favorite: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> is_favorite = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateBookFavoriteRequest(
                    book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
                    is_favorite = is_favorite ?: throw missingRequiredFields(is_favorite, "is_favorite"),
                    unknownFields = unknownFields
                )
            }

            // Strips only unknownFields; the id and flag are kept.
            public override fun redact(`value`: UpdateBookFavoriteRequest): UpdateBookFavoriteRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcels use ADAPTER's protobuf bytes, so unparcelling applies the same required-field
        // checks as decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateBookFavoriteRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
